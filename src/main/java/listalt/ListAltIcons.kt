package listalt

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the built Filled.ListAlt icon. */
object ListAltIcons {
    /**
     * This starts as null, and whoever builds the icon stores it here.
     */
    @JvmStatic var listAlt: ImageVector? = null
}
