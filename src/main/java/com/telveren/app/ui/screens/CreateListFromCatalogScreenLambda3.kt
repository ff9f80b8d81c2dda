package com.telveren.app.ui.screens

import G2.G_2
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
import U.i

internal object CreateListFromCatalogScreenLambda3 : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            val composer = composer as q_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        // The composer is cast to q_2 to read field i of S through k(U_2.a); any composer not of
        // type q_2 throws ClassCastException here.
        G1_2.a(
            G_2.u(),
            y0.c_2.S(composer, R.string.remove_item_from_list),
            androidx.compose.foundation.layout.c_2.j(j0.m_2.a, 16f),
            ((composer as q_2).k(U_2.a) as S).i,
            composer,
            0x180,
            0,
        )
    }
}
