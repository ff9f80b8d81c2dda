/*
 * Wraps rememberComposableLambda so that callers holding only a Composer get a tracked, remembered
 * composable lambda under a fixed key.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.compose

/** `rememberComposableLambda(key, tracked = true, block)`: the remembered, restartable composable lambda. */
object ComposableLambdas {
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composer.compose { rememberComposableLambda(key, true, block) }

    /**
     * This gives the same result as remember; it is a second name for the same call.
     */
    fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambda = remember(key, block, composer)
}
