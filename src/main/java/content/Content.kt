/*
 * Runs wrapped composable content from a lowered (Composer, changed) call, skipping it when the
 * runtime allows.
 */
@file:Suppress("UNCHECKED_CAST")

package content

import androidx.compose.runtime.Composer

/** A composable content lambda that invokes the wrapped content (`{ content() }`). */
class WrappedContentLambda(private val content: (Any?, Any?) -> Any?, private val kind: Int, private val flags: Byte) :
    (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped instead of running content again.
        if ((changedArg as Int) and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else content(composer, 0)
        return Unit
    }
}
