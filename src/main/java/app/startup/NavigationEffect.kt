package app.startup

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The effect of a shopping route without a list: goes back from it. */
class NavigationEffect(
    private val navController: NavController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the top entry is popped. Its result is ignored, so nothing happens when the back
        // stack cannot be popped.
        navController.popBackStack()
    }
}
