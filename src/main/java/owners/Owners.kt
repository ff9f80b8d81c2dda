/*
 * Lets a navigation back-stack entry provide its owners, through LocalOwnersProvider, to content
 * called with an explicit Composer.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package owners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import runtime.compose

/** `entry.LocalOwnersProvider(saveableStateHolder, content)`. */
object EntryOwnersKt {
    /**
     * content must be a composable with no parameters; the unchecked cast fails only when it is
     * called.
     */
    fun ProvideOwners(entry: NavBackStackEntry, stateHolder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        composer.compose { entry.LocalOwnersProvider(stateHolder, content as @Composable () -> Unit) }
}
