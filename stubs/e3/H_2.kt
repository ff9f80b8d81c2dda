// Stand-in for e3.H_2, the Google Mobile Ads app-settings holder Il reads: s() is the current
// settings (JSON in field e, empty until they arrive) and c the callbacks waiting for them.
package e3

import java.util.concurrent.CopyOnWriteArrayList

class H_2 {
    @JvmField
    val c: MutableList<Runnable> = CopyOnWriteArrayList()

    @Volatile
    private var settings = AppSettings("")

    fun s(): AppSettings = settings

    /** Stores newly arrived settings and runs the callbacks that waited for them. */
    fun a(json: String) {
        settings = AppSettings(json)
        val waiting = c.toList()
        c.removeAll(waiting)
        waiting.forEach { it.run() }
    }

    class AppSettings(@JvmField val e: String)
}
