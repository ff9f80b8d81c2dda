/*
 * Provides shared one-argument callbacks for Compose layout and navigation setup. The companion
 * holds one instance per kind code, and invoke branches on that code to build an ad banner view,
 * configure navigation options or arguments, or print layout bounds.
 */
package app.startup

import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Implements (Any?) -> Any so that each instance can be passed where a one-argument lambda is
 * expected; the private constructor limits instances to the companion's ten.
 */
internal class UiCallbacks private constructor(private val kind: Int) : (Any?) -> Any {
        companion object {
            val adBannerFactory = UiCallbacks(0)
            val popUpToHomeFirst = UiCallbacks(1)
            val popUpToHomeSecond = UiCallbacks(2)
            val logRootBoxPosition = UiCallbacks(3)
            val intArgument = UiCallbacks(4)
            val intArgumentWithDefault = UiCallbacks(5)
            val logAdBannerPosition = UiCallbacks(6)
            val saveStateOnPopUp = UiCallbacks(7)
            val logTopAppBarPosition = UiCallbacks(8)
            val popUpToHomeThird = UiCallbacks(9)
        }

        /**
         * Each branch casts arg with as, so an argument of the wrong type throws
         * ClassCastException; every branch except kind 0 returns Unit.
         */
        override fun invoke(arg: Any?): Any {
            when (kind) {
                0 -> {
                    val context = arg as Context
                    // The ad request starts before the view is returned, so loading begins as soon
                    // as the factory runs.
                    val adView = AdView(context)
                    adView.setAdSize(AdSize.h)
                    adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    adView.loadAd(AdRequest.Builder().build())
                    return adView
                }
                // Kinds 1, 2 and the else branch (kind 9) run the same code: the inclusive
                // popUpTo("home") also removes home from the back stack, and launchSingleTop
                // prevents a second copy of the target.
                1, 2 -> {
                    val options = arg as NavOptionsBuilder
                    options.popUpTo("home") { inclusive = true }
                    options.launchSingleTop = true
                    return Unit
                }
                3 -> {
                    val coordinates = arg as LayoutCoordinates
                    println("Root Box position: ${coordinates.boundsInRoot()}")
                    return Unit
                }
                4 -> {
                    val builder = arg as NavArgumentBuilder
                    builder.type = NavType.IntType
                    return Unit
                }
                5 -> {
                    val builder = arg as NavArgumentBuilder
                    builder.type = NavType.IntType
                    // Makes the argument optional, with -1 supplied when the route omits it.
                    builder.defaultValue = -1
                    return Unit
                }
                6 -> {
                    val coordinates = arg as LayoutCoordinates
                    println("AdBanner position: ${coordinates.boundsInRoot()}")
                    return Unit
                }
                7 -> {
                    val popUp = arg as PopUpToBuilder
                    popUp.saveState = true
                    return Unit
                }
                8 -> {
                    val coordinates = arg as LayoutCoordinates
                    println("TopAppBar position: ${coordinates.boundsInRoot()}")
                    return Unit
                }
                else -> {
                    val options = arg as NavOptionsBuilder
                    options.popUpTo("home") { inclusive = true }
                    options.launchSingleTop = true
                    return Unit
                }
            }
        }
    }
