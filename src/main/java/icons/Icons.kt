/*
 * Gathers the settings entries' icons: help comes from MapIcons, and the check and arrow come from
 * the Material icon set.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Lets package icons name AddCircleIcons.
 */
typealias AddCircleIcons = addcircle.AddCircleIcons

/** Icons of the settings entries. */
object BannerIcons {
    fun helpIcon(): ImageVector = maps.MapIcons.helpIcon()
    fun selectedIcon(): ImageVector = Icons.Filled.Check
    /**
     * This auto-mirrored arrow flips in right-to-left layouts.
     */
    fun arrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
