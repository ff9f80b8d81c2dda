/*
 * Counts navigation destination changes in a caller-owned Compose state, adding one per callback
 * and printing the new total.
 */
package app.startup

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class NavigationCounter(private val navigationCount: MutableState<Int>) {
    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        navigationCount.value = navigationCount.value + 1
        println("Navigation count: ${navigationCount.value}")
    }
}
