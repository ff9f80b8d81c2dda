package G3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: `Icons.Filled.Add`, `Icons.Filled.Warning`, and a cached vector. */
object f_2 {
    /** Cache of `Icons.Filled.NotificationsNone`. */
    @JvmStatic var s: ImageVector? = null
    /** `Icons.Filled.Add`. */
    fun D(): ImageVector = Icons.Filled.Add
    /** `Icons.Filled.Warning`. */
    fun I(): ImageVector = Icons.Filled.Warning
}
