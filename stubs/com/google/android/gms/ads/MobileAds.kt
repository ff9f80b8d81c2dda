// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): initialisation runs through
// the app's com.google.android.gms.internal.ads.Il, whose status map the listener receives. No ad
// service is rebuilt: its settings answer is empty and every ad load is answered "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.internal.ads.Il
import com.google.android.gms.internal.ads.Li
import com.google.android.gms.internal.ads.Xv
import com.google.android.gms.internal.ads.cl
import com.google.android.gms.internal.ads.sl
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

object MobileAds {
    /** The version Il compares with the full-start threshold (t7.D1). */
    internal const val VERSION = 1

    private var initializer: Il? = null

    private val scheduler by lazy {
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "mobile-ads").apply { isDaemon = true } }
    }

    /**
     * Starts the SDK once per application; each call's listener is told when the start has ended
     * (at once when it already has).
     */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val appContext = context.applicationContext ?: context
        val il = synchronized(this) {
            initializer?.takeIf { it.f === appContext } ?: run {
                val services = a3.m_2.A
                Il(
                    scheduler, appContext, WeakReference(context), Xv(), cl(), scheduler,
                    sl(services.g.d()), f3.a_2(VERSION), Li(), services.j,
                ).also { initializer = it }
            }
        }
        il.e.m.a({ listener.onInitializationComplete(InitializationStatus.of(il.a())) }, il.i)
        il.b()
    }
}
