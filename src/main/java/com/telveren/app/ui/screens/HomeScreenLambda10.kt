package com.telveren.app.ui.screens

import D.f0_2
import U.s3
import X.l_2
import X.q_2
import Y4.f_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda10 : Lambda<Unit>(3), f_2<f0_2, l_2, Int, Unit> {
/**
 * The textButton parameter is never read.
 */
override  fun invoke(textButton: f0_2, scope: l_2, changed: Int) {
    // The mask 0x51 with target 16 needs bit 4 set and bits 0 and 6 clear.
    if ((changed and 0x51) == 16) {
        val composer = scope as q_2
        if (composer.x()) {
            composer.N()
            return
        }
    }
    // The text comes from dialog_ok_button. Everything else is left at zero or null.
    s3.b(
        c_2.S(scope, R.string.dialog_ok_button),
        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        scope, 0, 0, 131070,
    )
}
}
