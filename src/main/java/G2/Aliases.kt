package G2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons: cached vectors built by the lowered code, and `Icons.Filled.Close`. */
object G_2 {
    /** Cache of `Icons.Filled.Star`. */
    @JvmStatic var e: ImageVector? = null
    /** Cache of `Icons.Filled.NotificationsActive`. */
    @JvmStatic var d_3: ImageVector? = null
    /** `Icons.Filled.Close`. */
    fun u(): ImageVector = Icons.Filled.Close
}
