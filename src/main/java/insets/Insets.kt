package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.DrawerDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** The drawer sheet's window insets and their padding. */
object Insets {
    /** `DrawerDefaults.windowInsets`. */
    fun currentInsets(composer: Composer): WindowInsets = composer.compose { DrawerDefaults.windowInsets }

    /** `Modifier.windowInsetsPadding(insets)`. */
    fun insetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}
