// Stand-in for the Google Mobile Ads banner and request classes (AdView, AdSize, AdRequest, AdError,
// LoadAdError, FullScreenContentCallback). No ad service is rebuilt: a load is answered "no fill",
// so the banner stays empty and no full-screen ad ever shows.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The standard banner, 320 x 50 dp. */
        @JvmField
        val h = AdSize(320, 50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    internal companion object {
        const val ERROR_CODE_NO_FILL = 3
        fun noFill() = LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
    }
}

/** Told when a full-screen ad shows and when it is dismissed. */
abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
}

/** A banner: it takes the size of its AdSize and stays empty, since every load is "no fill". */
class AdView(context: Context) : FrameLayout(context) {
    private var adSize: AdSize? = null
    var adUnitId: String? = null

    fun setAdSize(size: AdSize) {
        // The library lets the size be set only once and throws on a second call; here each call
        // replaces it.
        adSize = size
        requestLayout()
    }

    fun loadAd(request: AdRequest) {
        check(adSize != null && adUnitId != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        // The answer is "no fill": nothing is added to the view.
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((size.width * density).toInt(), widthMeasureSpec),
            resolveSize((size.height * density).toInt(), heightMeasureSpec),
        )
    }
}
