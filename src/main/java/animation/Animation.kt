/*
 * Runs Crossfade on the given composer with the caller's target state, modifier, animation spec
 * and label, recasting the untyped content to Crossfade's per-state composable lambda.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

/** `Crossfade(targetState, modifier, animationSpec, label, content)`. */
object FadeSwitchKt {
    fun FadeSwitch(
        targetState: Any, modifier: Modifier, animationSpec: FiniteAnimationSpec<Float>, label: String,
        content: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // The cast is unchecked and changed is ignored, so content must accept the current target
        // state.
        Crossfade(targetState, modifier, animationSpec, label, content as @Composable (Any) -> Unit)
    }
}
