/*
 * Draws one dialog destination's content for its back stack entry when it is called as a lowered
 * (Composer, changed) lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package hosting

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** A dialog destination's content for one back stack entry (`destination.content(entry)`). */
class HostedContentLambda(
    private val destination: DialogNavigator.Destination,
    private val kind: Int,
    private val entry: NavBackStackEntry,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped. Otherwise the destination's content runs with the entry and a changed value of
        // 8.
        if ((changedArg as Int) and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else (destination.content as (NavBackStackEntry, Composer, Int) -> Unit).invoke(entry, composer, 8)
        return Unit
    }
}
