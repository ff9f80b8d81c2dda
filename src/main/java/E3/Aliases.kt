package E3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** `Icons.Filled.Clear`. */
    fun t(): ImageVector = Icons.Filled.Clear
}
