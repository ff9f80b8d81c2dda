/*
 * Initializes the Mobile Ads SDK with the activity, passing a ConsentChecker as its completion
 * listener.
 */
package app.startup

import com.google.android.gms.ads.MobileAds
import com.telveren.app.ui.MainActivity

internal class AdsInitializer(private val activity: MainActivity) {
    suspend fun initialize() {
        MobileAds.initialize(activity, ConsentChecker(activity))
    }
}
