package maps

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.ui.graphics.vector.ImageVector

/** Cache of the built Filled.Map icon, and the help icon. */
object MapIcons {
    @JvmStatic var map: ImageVector? = null

    /**
     * The auto-mirrored icon flips in right-to-left layouts.
     */
    fun helpIcon(): ImageVector = Icons.AutoMirrored.Filled.Help
}
