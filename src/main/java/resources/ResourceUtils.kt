/*
 * Reads string resources with an explicit Composer and keeps a cached settings icon.
 */
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import runtime.compose

/**
 * settingsIcon starts as null until a built icon is stored.
 */
object ResourceUtils {
    /** `stringResource(id)`. */
    fun stringResource(composer: Composer, id: Int): String = composer.compose { stringResource(id) }

    /** Cache of the built Filled.Settings icon. */
    @JvmStatic var settingsIcon: ImageVector? = null
}
