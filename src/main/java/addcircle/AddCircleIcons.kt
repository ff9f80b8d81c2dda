package addcircle

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the built Filled.AddCircle icon; `render` composes the given content. */
object AddCircleIcons {
    @JvmStatic var addCircle: ImageVector? = null

    @Suppress("UNUSED_PARAMETER")
    fun render(dark: Boolean, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        // dark is not read; the content runs on the caller's composer with its changed bits.
        content(composer, changed)
    }
}
