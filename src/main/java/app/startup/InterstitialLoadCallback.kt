/*
 * Receives the interstitial load result: on success it stores the ad in the activity's
 * mobileAdsHelper and attaches a FullScreenCallback for the same activity, and on failure it
 * clears that field.
 */
package app.startup

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telveren.app.ui.MainActivity

internal class InterstitialLoadCallback(private val activity: MainActivity) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        activity.mobileAdsHelper = interstitialAd
        interstitialAd.fullScreenContentCallback = FullScreenCallback(activity)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.mobileAdsHelper = null
    }
}
