package app.util.async

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import owner.ComponentOwner
import owner.ViewTreeSteps

object LocalOwners {
    /**
     * When no value is provided, reading LocalOwner yields null, so resolution moves on to the
     * view tree.
     */
    val LocalOwner = compositionLocalOf<Any?>(defaultFactory = UuidSupplier.nullOwner)

    // Provided owner first, then the view tree, then the wrapped context chain.
    @Composable
    fun resolveOwner(): ComponentOwner? {
        return LocalOwner.current as ComponentOwner?
            ?: generateSequence(LocalView.current, ViewTreeSteps.parentOf)
                .mapNotNull(ViewTreeSteps.ownerOf)
                .firstOrNull() as ComponentOwner?
            ?: LocalContext.current.let<Context, ComponentOwner?> {
                var ctx = it
                // Only wrappers are checked and unwrapped; the first context that is not a
                // ContextWrapper ends the search with null.
                while (ctx is ContextWrapper) {
                    if (ctx is ComponentOwner) return@let ctx
                    ctx = ctx.baseContext
                }
                null
            }
    }
}
