/*
 * Lambda over a NavController. Kind 0 configures a NavOptionsBuilder to pop up to the graph's
 * start destination, go single top and restore state. Any other kind returns true when the
 * controller holds no saved state for the given destination's id.
 */
package app.startup

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import navigation.GraphIds
import navigation.NavRouteLookup
import navigation.invoke
import navigation.savedStates
import navigation.singleTop

class NavDestinationLambda(
    val navController: NavController,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as NavOptionsBuilder
            val graphId = GraphIds.defaultId
            builder.popUpTo(
                NavRouteLookup.startDestinationOf(navController.graph()).id,
                PopUpLambdas.popUpConfig
            )
            builder.singleTop = true
            builder.restoreState = true
            Unit
        }
        1 -> { !navController.savedStates.containsKey((p1 as NavDestination).id) }
        else -> { !navController.savedStates.containsKey((p1 as NavDestination).id) }
    }
}
