package com.telveren.app.ui.screens

import U.s3
import X.l_2
import X.q_2
import Y4.e_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda11 : Lambda<Unit>(2), e_2<l_2, Int, Unit> {
/**
 * The body is skipped only when (changed and 0xb) == 2 and x() returns true.
 */
override  fun invoke(scope: l_2, changed: Int) {
    if ((changed and 0xb) == 0x2) {
        val composer = scope as q_2
        if (composer.x()) {
            composer.N()
            return
        }
    }
    // This body is the same as the OK-button body except that the label comes from
    // home_add_grocery_label.
    s3.b(
        c_2.S(scope, R.string.home_add_grocery_label),
        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        scope, 0, 0, 131070,
    )
}
}
