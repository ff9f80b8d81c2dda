@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** A theme local that holds its CompositionLocal in `local`; consuming it reads that local. */
abstract class ThemeLocal<T>(val local: CompositionLocal<T>)

/**
 * This reads the wrapped CompositionLocal from the nearest provider above this composer's
 * position.
 */
fun <T> Composer.consume(key: ThemeLocal<T>): T = consume(key.local)

/**
 * Runs a @Composable block on this composer the way the runtime calls a composable lambda, and
 * returns its result: lowered code reaches real composables through this.
 */
fun <R> Composer.compose(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** Node setters as the lowered Layout code holds them: a node setter applied with its value. */
typealias NodeSetter = (Nothing, Nothing) -> Unit

/** `Updater.set`: applies the value to the current node when it is new or changed. */
object Updater {
    fun set(composer: Composer, block: NodeSetter, value: Any?) {
        // While inserting, the value is always applied, because a new node has no remembered value
        // yet. Otherwise it is applied only when it differs by equals from the value remembered at
        // this slot.
        if (composer.inserting || composer.rememberedValue() != value) {
            // The value is remembered first so that the next recomposition compares against it.
            composer.updateRememberedValue(value)
            // apply records the setter call, and it runs on the node when changes are applied
            // rather than here.
            composer.apply(value, block as ComposeUiNode.(Any?) -> Unit)
        }
    }
}

typealias NodeUpdater = Updater

/** Static-style runtime calls of the lowered code. */
object ComposeUpdater {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * This has exactly the same behaviour as Updater.set.
     */
    fun applyNodeValue(composer: Composer, block: NodeSetter, value: Any?) = Updater.set(composer, block, value)

    /** `LaunchedEffect(key) { block }`. */
    fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) =
        composer.compose { LaunchedEffect(key, block) }

    /** `DisposableEffect(key) { effect }`. */
    fun disposableEffect(key: Any?, effect: (Any?) -> Unit, composer: Composer) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}
