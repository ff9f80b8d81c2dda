// Stand-in for a3.m_2, the Google Mobile Ads service registry Il reads as a3.m_2.A: its clock [j]
// and the source [g] of the app-settings holder.
package a3

import com.google.android.gms.internal.ads.yr

class m_2 private constructor() {
    @JvmField
    val j = yr()

    @JvmField
    val g = AppSettingsSource()

    class AppSettingsSource {
        private val holder = e3.H_2()
        fun d(): e3.H_2 = holder
    }

    companion object {
        @JvmField
        val A = m_2()
    }
}
