package com.telveren.app.ui.screens

import U.G1_2
import X.l_2
import X.q_2
import Y4.e_2
import a5.a_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2
import X.x
import X.N

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda12 : Lambda<Unit>(2), e_2<l_2, Int, Unit> {
/**
 * The body is skipped only when bit 1 of changed is set, bits 0 and 3 are clear, and x() is true.
 */
override  fun invoke(scope: l_2, changed: Int) {
    if ((changed and 0xb) == 0x2) {
        val composer = scope as q_2
        if (composer.x()) {
            composer.N()
            return
        }
    }
    // The third argument is null and the fourth is 0L. The last two arguments are 0 and 12,
    // matching lambda_4 in the edit dialog.
    G1_2.a(
        a_2.t(),
        c_2.S(scope, R.string.home_search_grocery_icon_desc),
        null,
        0L,
        scope,
        0,
        12,
    )
}
}
