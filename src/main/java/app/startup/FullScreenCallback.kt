package app.startup

import com.google.android.gms.ads.FullScreenContentCallback
import com.telveren.app.ui.MainActivity

/** Full-screen events of the interstitial: once shown and dismissed, the ad is used up. */
internal class FullScreenCallback(private val activity: MainActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The activity drops its reference once the user closes the ad.
        activity.mobileAdsHelper = null
    }
}
