package com.telveren.app.ui.screens

import G3.f_2
import U.G1_2
import X.l_2
import X.q_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N

internal object ManageSuggestionsScreenLambda3 : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    /**
     * It has two parameters and no scope, so the mask is 0x0b and the idle value is 2 instead of
     * 0x51 and 16.
     */
    override fun invoke(composer: l_2?, changed: Int) {
        // Skip recomposition when nothing changed
        if (((changed and 0x0000000b) != 2 || !(composer as q_2).x())) {
            // Add icon whose accessibility text comes from resources; size and tint are left at
            // their defaults.
            G1_2.a(f_2.D(), c_2.S(composer, R.string.add_suggestion_desc), null, 0L, composer, 0, 12)
        } else {
            (composer as q_2).N()
        }
    }
}
