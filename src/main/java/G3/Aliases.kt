package G3

import androidx.compose.ui.graphics.vector.ImageVector

/** Material icon vectors that the lowered code builds once and keeps. */
object f_2 {
    /** Cache of `Icons.Filled.NotificationsNone`. */
    @JvmStatic var s: ImageVector? = null
}
