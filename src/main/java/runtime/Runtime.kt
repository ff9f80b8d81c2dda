@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** The runtime's composer under the names the lowered code gives it. */
typealias ComposeComposer = Composer
typealias ComposableScope = Composer
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
typealias MutableStateHolder<T> = MutableState<T>

/** `isSkipping()` is the composer's `skipping`. */
fun Composer.isSkipping(): Boolean = skipping

/** A plain group: `startGroup(key)` ... `endGroup(false)`; `endGroup(true)` closes a node. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** A theme local that holds its CompositionLocal in `local`; consuming it reads that local. */
abstract class ThemeLocal<T>(val local: CompositionLocal<T>)

fun <T> Composer.consume(key: ThemeLocal<T>): T = consume(key.local)

/**
 * Runs a @Composable block on this composer the way the runtime calls a composable lambda, and
 * returns its result: lowered code reaches real composables through this.
 */
fun <R> Composer.compose(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 1)

/** The slot table's empty marker. */
object ComposerEmpty {
    val marker: Any? get() = Composer.Empty
    val Empty: Any? get() = Composer.Empty
}

/** Node setters as the lowered Layout code holds them: a node setter applied with its value. */
typealias NodeSetter = (Nothing, Nothing) -> Unit

/** `Updater.set`: applies the value to the current node when it is new or changed. */
object Updater {
    fun set(composer: Composer, block: NodeSetter, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as ComposeUiNode.(Any?) -> Unit)
        }
    }
}

typealias NodeUpdater = Updater

/** Static-style runtime calls of the lowered code. */
object ComposeUpdater {
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun applyNodeValue(composer: Composer, block: NodeSetter, value: Any?) = Updater.set(composer, block, value)

    /** `LaunchedEffect(key) { block }`. */
    fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) =
        composer.compose { LaunchedEffect(key, block) }

    /** `DisposableEffect(key) { effect }`. */
    fun disposableEffect(key: Any?, effect: (Any?) -> Unit, composer: Composer) =
        composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}

/** `currentCompositionLocalMap()` reads the property through this. */
operator fun CompositionLocalMap.invoke(): CompositionLocalMap = this
