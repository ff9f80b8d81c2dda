/*
 * Calls launch with defaultable arguments, where a set mask bit or a null argument picks the
 * default.
 */
package i5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With mask 1 and a non-null context, the job still runs in EmptyCoroutineContext. With mask 0, a
 * null start gives CoroutineStart.DEFAULT.
 */
object z_2 {
    /** `launch$default(scope, context, start, block, mask)`: bit 0 context, bit 1 start. */
    fun t(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )
}
