package G2

import androidx.compose.ui.graphics.vector.ImageVector

/** Material icon vectors that the lowered code builds once and keeps. */
object G_2 {
    /** Cache of `Icons.Filled.Star`. */
    @JvmStatic var e: ImageVector? = null
    /** Cache of `Icons.Filled.NotificationsActive`. */
    @JvmStatic var d_3: ImageVector? = null
}
