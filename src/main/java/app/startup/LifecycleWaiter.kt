/*
 * Runs Ads SDK initialization each time the activity reaches STARTED, suspending until it is
 * destroyed, so initialization can repeat; it does nothing if the activity is already DESTROYED.
 */
package app.startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.telveren.app.ui.MainActivity

internal class LifecycleWaiter(private val activity: MainActivity) {
    suspend fun await() {
        val adsInitializer = AdsInitializer(activity)
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adsInitializer.initialize()
            }
        }
    }
}
