/*
 * Starts loading an interstitial ad for the activity once the ads SDK finishes starting up; the
 * outcome goes to InterstitialLoadCallback.
 */
package app.startup

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telveren.app.ui.MainActivity

/** Told when the ads SDK has started: loads the interstitial ad into the activity. */
internal class ConsentChecker(private val activity: MainActivity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // The status is never inspected, so the load is attempted whatever each adapter reported.
        InterstitialAd.load(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            InterstitialLoadCallback(activity)
        )
    }
}
