package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    /** `Icons.Filled.Delete`. */
    fun L(): ImageVector = Icons.Filled.Delete
}
