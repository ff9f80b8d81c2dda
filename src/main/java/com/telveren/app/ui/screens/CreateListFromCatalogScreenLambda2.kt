package com.telveren.app.ui.screens

import G3.f_2
import U.G1_2
import U.S
import U.U_2
import X.l_2
import X.q_2
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import X.x
import X.N
import X.k
import U.a

internal object CreateListFromCatalogScreenLambda2 : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            val composer = composer as q_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        // Size 20f goes to c_2.j on j0.m_2.a; CreateListFromCatalogScreenLambda3 makes the same
        // call with 16f, G_2.u() and color field i instead of a.
        G1_2.a(
            f_2.D(),
            y0.c_2.S(composer, R.string.add_suggestion_desc),
            androidx.compose.foundation.layout.c_2.j(j0.m_2.a, 20f),
            ((composer as q_2).k(U_2.a) as S).a,
            composer,
            0x180,
            0,
        )
    }
}
