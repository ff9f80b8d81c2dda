package f0

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * `composableLambdaInstance(key, tracked, block)`: wraps a lowered lambda (a `(Composer, Int)` or
 * `(scope, Composer, Int)` function) in the runtime's ComposableLambda under its fixed key.
 */
@Suppress("UNCHECKED_CAST")
fun <T> d_2(key: Int, block: T, tracked: Boolean): T =
    composableLambdaInstance(key, tracked, block as Any) as T
