package home

import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the built Filled.Home icon. */
object HomeIcons {
    /**
     * Null until an icon is stored; the one value is shared by every caller in the process.
     */
    @JvmStatic var home: ImageVector? = null
}
