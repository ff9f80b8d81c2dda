/*
 * Gives navigation calls plain-function forms. navigate passes null options whenever mask bit 1
 * (value 2) is set. Invoke operators return the graph or bundle itself. savedStates reads the
 * controller's private backStackMap by reflection, so it works only while that field exists under
 * that name. singleTop mirrors launchSingleTop on an options builder. NavRouteLookup builds
 * options from a builder lambda and finds a graph's start destination.
 */
@file:Suppress("UNCHECKED_CAST")

package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** `navController.navigate(route, navOptions)`; mask bit 1 navOptions, bit 2 navigator extras. */
fun androidx.navigation.NavController.Companion.navigate(
    navController: androidx.navigation.NavController, route: String, navOptions: NavOptions?, mask: Int,
) = navController.navigate(route, if (mask and 2 != 0) null else navOptions)

/** `graph()` and `arguments()` read the properties through these. */
operator fun NavGraph.invoke(): NavGraph = this

/**
 * A null receiver returns null.
 */
operator fun androidx.core.bundle.Bundle?.invoke(): androidx.core.bundle.Bundle? = this

/** The controller's saved back stacks, by destination id (its private `backStackMap`). */
val androidx.navigation.NavController.savedStates: Map<Int, String?>
    get() = androidx.navigation.NavController::class.java.getDeclaredField("backStackMap")
        .apply { isAccessible = true }.get(this) as Map<Int, String?>

/**
 * Reads and writes launchSingleTop directly, so both names share one flag.
 */
var NavOptionsBuilder.singleTop: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

object GraphIds {
    /**
     * Zero, the id used when no graph id is given.
     */
    const val defaultId: Int = 0
}

/**
 * buildOptions casts its lambda to a NavOptionsBuilder receiver block; a lambda of another shape
 * fails when navOptions runs it.
 */
object NavRouteLookup {
    /** `navOptions(optionsBuilder)`. */
    fun buildOptions(optionsBuilder: (Any?) -> Any?): NavOptions = navOptions(optionsBuilder as NavOptionsBuilder.() -> Unit)

    /** `NavGraph.findStartDestination(graph)`. */
    fun startDestinationOf(graph: NavGraph): NavDestination = graph.findStartDestination()
}
