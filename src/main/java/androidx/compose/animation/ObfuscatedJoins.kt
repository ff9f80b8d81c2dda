/*
 * Runs AnimatedVisibility on a caller-supplied composer. A null modifier becomes Modifier and a
 * null label becomes "AnimatedVisibility", and the untyped content is recast to an
 * AnimatedVisibilityScope lambda.
 */
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import U.asComposableType

/** AnimatedVisibilityKt. */
object b_2 {
    /**
     * `AnimatedVisibility(visible, modifier, enter, exit, label, content)` on [composer]; a null
     * modifier or label takes the default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Any,
        composer: Composer?,
        changed: Int
    ) {
        // Built as a composable lambda so it can be invoked directly with the composer and a
        // changed value of 0; a null composer throws at the !!.
        val block: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = enter,
                exit = exit,
                label = label ?: "AnimatedVisibility",
                content = content.asComposableType<@Composable AnimatedVisibilityScope.() -> Unit>()
            )
        }
        (block as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
