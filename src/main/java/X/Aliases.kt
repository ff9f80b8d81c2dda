package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Obfuscated names of androidx.compose.runtime used by the lowered screens.

/** The composer passed to lowered composables. */
typealias l_2 = Composer

/** The composer as the lowered code casts it to skip or read locals (the runtime's ComposerImpl is a Composer). */
typealias q_2 = Composer

/** A `mutableStateOf` holder read through a delegate. */
typealias a0_2 = MutableState<*>

/** A read-only state (e.g. `collectAsState()`) read through a delegate. */
typealias V0_2 = State<*>

/** `Composer.skipping`. */
fun Composer.x(): Boolean = skipping

/** `Composer.skipToGroupEnd()`. */
fun Composer.N() = skipToGroupEnd()

/** `Composer.consume(local)`: the current value of a composition local. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
