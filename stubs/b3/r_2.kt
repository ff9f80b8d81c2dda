// Stand-in for b3.r_2, the Google Mobile Ads flag registry Il reads as b3.r_2.d.c.a(flag). No server
// sends overrides, so each flag has its built-in value.
package b3

import com.google.android.gms.internal.ads.Flag

class r_2 private constructor() {
    @JvmField
    val c = Flags()

    class Flags {
        fun a(flag: Flag): Any = flag.q()
    }

    companion object {
        @JvmField
        val d = r_2()
    }
}
