package app.startup

import androidx.compose.runtime.MutableState
import i2.o_2
import i2.v_2

internal class NavigationCounter(private val navigationCount: MutableState<Int>) {
    fun onDestinationChanged(controller: o_2, destination: v_2) {
        // Counts every destination change, including the first destination set on the controller.
        navigationCount.value = navigationCount.value + 1
        println("Navigation count: ${navigationCount.value}")
    }
}
