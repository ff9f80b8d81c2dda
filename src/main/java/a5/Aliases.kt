package a5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** `Icons.Filled.Search`. */
    fun t(): ImageVector = Icons.Filled.Search
}
