package D5

import androidx.compose.ui.graphics.vector.ImageVector

/** Material icon vectors that the lowered code builds once and keeps. */
object b_2 {
    /** Cache of `Icons.Filled.Share`. */
    @JvmStatic var e: ImageVector? = null
}
