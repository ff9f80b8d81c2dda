/*
 * Finds the back-press dispatcher owner for the current composition, or null when none of the
 * three sources has one.
 */
package app.util.async

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import owner.ViewTreeSteps

object LocalOwners {
    /**
     * Its default supplier has id 2, which returns null, so without a provider the lookup falls
     * through.
     */
    val LocalOwner = compositionLocalOf<Any?>(defaultFactory = UuidSupplier.nullOwner)

    // Provided owner first, then the view tree, then the wrapped context chain.
    @Composable
    fun resolveOwner(): OnBackPressedDispatcherOwner? {
        return LocalOwner.current as OnBackPressedDispatcherOwner?
            ?: generateSequence(LocalView.current, ViewTreeSteps.parentOf)
                .mapNotNull(ViewTreeSteps.ownerOf)
                .firstOrNull() as OnBackPressedDispatcherOwner?
            ?: LocalContext.current.let<Context, OnBackPressedDispatcherOwner?> {
                var ctx = it
                // Unwraps one layer per pass; a context that is not a ContextWrapper ends the loop
                // unchecked and gives null.
                while (ctx is ContextWrapper) {
                    if (ctx is OnBackPressedDispatcherOwner) return@let ctx
                    ctx = ctx.baseContext
                }
                null
            }
    }
}
