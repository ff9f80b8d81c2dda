package com.telveren.app.ui.screens

import R0.L_2
import U.S
import U.U_2
import U.Y3_2
import U.Z3_2
import U.s3
import V0.k
import X.l_2
import X.q_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import X.x
import X.N
import X.k
import U.s
import U.l

internal object CreateListFromCatalogScreenLambda5 : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            val composer = composer as q_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        // Unlike the other label lambdas, passes 2 and 1 in place of two zeros, builds L_2.a from
        // field l with color field s and k.p, and ends with 3120 and 55294.
        s3.b(
            y0.c_2.S(composer, R.string.search_list),
            null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            L_2.a(
                ((composer as q_2).k(Z3_2.a) as Y3_2).l,
                ((composer as q_2).k(U_2.a) as S).s,
                0L, k.p, null, 0L, 0L, null, 16777210,
            ),
            composer, 0, 3120, 55294,
        )
    }
}
