/*
 * Zero-argument callable whose kind picks one of three actions: kind 0 navigates to a route and
 * then launches a RefreshCoroutine on a DrawerState, kind 1 builds a DateRangeState, and any other
 * kind forwards to InputHandler.handle. The untyped fields are cast per kind, so the caller must
 * pass types that match the kind, or invoke throws ClassCastException.
 */
package app.startup

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SelectableDates
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavController
import input.InputHandler
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import navigation.NavRouteLookup
import navigation.navigate
import tasks.TaskLaunching
import widgets.DateRangeState

class ActionLambda(
    private val key:        Any?,
    private val owner:      Any?,
    private val block : Any?,
    private val scope:      Any?,
    private val extra : Any?,
    private val kind:       Int,
) : () -> Any? {

    /**
     * Fixes kind to 2, so invoke takes the InputHandler branch with these typed arguments.
     */
    constructor(
        owner: InputHandler,
        block: () -> Unit,
        scope: MutableInteractionSource,
        key: String,
        extra: Rect,
    ) : this(
        key = key,
        owner = owner,
        block = block,
        scope = scope,
        extra = extra,
        kind = 2,
    )

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val targetRoute = owner as String
            // Navigation happens only when the current route in key differs from the target route
            // in owner, and a null key always differs. The drawer refresh below runs either way.
            if (key as String? != targetRoute) {
                val navController = block as NavController
                val options = NavDestinationLambda(navController, 0)
                NavController.navigate(navController, targetRoute, NavRouteLookup.buildOptions(options), 4)
            }
            val store = extra as DrawerState
            val refreshCoroutine = RefreshCoroutine(store)
            TaskLaunching.launch(scope as CoroutineScope, null, null, refreshCoroutine, 3)
            Unit
        }
        1 -> {
            val range = block as IntRange
            val locale = extra as Locale
            DateRangeState(
                key as Long?,
                owner as Long?,
                range,
                0,
                scope as SelectableDates,
                locale,
            )
        }
        else -> {
            (owner as InputHandler).handle(block as () -> Unit, scope as MutableInteractionSource, key as String, extra as Rect)
            Unit
        }
    }
}
