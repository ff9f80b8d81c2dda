// Stand-in for the Google Mobile Ads internals that com.google.android.gms.internal.ads.Il uses
// (sl, cl, Li, Gd, Xv, yr, G9, El, Gl, Sv, Ct, t7, b8 and the flag type they read). No ad service
// is rebuilt: the settings it would send are empty, there are no mediation adapters, and Il's start
// ends with MobileAds ready (or, without settings, with a timeout).
package com.google.android.gms.internal.ads

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.ads.initialization.AdapterStatus
import java.util.concurrent.Executor

private const val MOBILE_ADS = "com.google.android.gms.ads.MobileAds"

/** A flag with its built-in value (no server overrides it). */
class Flag(private val value: Any) {
    fun q(): Any = value
}

/** Flags Il reads through the flag registry b3.r_2. */
object t7 {
    /** The lowest SDK version (f3.a_2.o) that runs the full start. */
    @JvmField
    val D1 = Flag(1)

    /** Seconds after which an unfinished start is given up. */
    @JvmField
    val F1 = Flag(30L)
}

object b8 {
    /** When true the start is skipped: MobileAds is marked initialized and the result is false. */
    @JvmField
    val a = Flag(false)
}

/** The SDK's configuration; Il only keeps it. */
class cl

/** The SDK's clock; Il only keeps it. */
class yr

/** Runs callbacks on Android's main thread: at once when already on it, else posted there. */
class Xv : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
    }
}

/** Fetches the app settings into [holder]. There is no ad server: the settings are empty. */
class sl(private val holder: e3.H_2) {
    fun d() {
        holder.a("{}")
    }
}

/** Starts the mediation adapters; the stand-in bundles none, so there is nothing to start. */
class Li {
    fun c() {}
}

/** One adapter's status: class name [m], latency [o] in ms, description [p], initialized [n]. */
class G9(
    @JvmField val m: String,
    @JvmField val o: Int,
    @JvmField val p: String,
    @JvmField val n: Boolean,
) : AdapterStatus {
    override val initializationState: AdapterStatus.State
        get() = if (n) AdapterStatus.State.READY else AdapterStatus.State.NOT_READY
    override val description: String get() = p
    override val latency: Int get() = o
}

/** A future completed once with [b]; its listeners ([m]) run on their executors when it is. */
class Gd : y4.a_2 {
    private var done = false
    private var value: Any? = null

    @JvmField
    val m = Listeners()

    fun b(result: Any?): Boolean {
        synchronized(this) {
            if (done) return false
            done = true
            value = result
        }
        m.runAll()
        return true
    }

    override fun a(listener: Runnable, executor: Executor) = m.a(listener, executor)

    override fun get(): Any? = synchronized(this) {
        check(done) { "not complete" }
        value
    }

    inner class Listeners {
        private val pending = ArrayList<Pair<Runnable, Executor>>()

        fun a(listener: Runnable, executor: Executor) {
            val runNow = synchronized(this@Gd) {
                if (!done) pending += listener to executor
                done
            }
            if (runNow) executor.execute(listener)
        }

        internal fun runAll() {
            val all = synchronized(this@Gd) { pending.toList().also { pending.clear() } }
            all.forEach { (listener, executor) -> executor.execute(listener) }
        }
    }
}

/** Futures already complete. */
object Ct {
    @JvmStatic
    fun Q(value: Any?): y4.a_2 = Gd().also { it.b(value) }
}

private fun Il.elapsedMillis(): Int = (SystemClock.elapsedRealtime() - d).toInt()

/** Kind 0: the start's timeout; kind 1: notes that the start has ended. */
class El(private val il: Il, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                synchronized(il) {
                    if (il.b) return
                    il.d(MOBILE_ADS, il.elapsedMillis(), "Timeout.", false)
                    il.b = true
                }
                il.e.b(false)
            }
            else -> il.c = true
        }
    }
}

/**
 * Kind 0: told the app settings. With no mediation adapters to set up from them, MobileAds itself
 * is ready and the start ends with true.
 */
class Gl(private val il: Il, @Suppress("unused") private val kind: Int) {
    fun a(settings: Any?) {
        synchronized(il) {
            if (il.b) return
            il.d(MOBILE_ADS, il.elapsedMillis(), "", true)
            il.b = true
        }
        il.e.b(true)
    }
}

/**
 * Kind 0: hands the value of future [a] to callback [b] (a Gl). Kind 26: completes future [b] (a
 * Gd) with the app settings that have just arrived.
 */
class Sv(private val a: Any?, private val kind: Int, private val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (b as Gl).a((a as y4.a_2).get())
            26 -> (b as Gd).b(a3.m_2.A.g.d().s().e)
            else -> error("Sv kind $kind")
        }
    }
}
