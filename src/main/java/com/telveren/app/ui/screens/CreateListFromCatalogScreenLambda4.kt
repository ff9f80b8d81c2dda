package com.telveren.app.ui.screens

import G3.f_2
import U.G1_2
import X.l_2
import X.q_2
import kotlin.jvm.internal.Lambda
import X.x
import X.N

internal object CreateListFromCatalogScreenLambda4 : Lambda<Unit>(2), Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            val composer = composer as q_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        // Unlike Lambda2, passes null for the second and third arguments and 0L for the fourth,
        // with 0x30 and 0xC in place of 0x180 and 0.
        G1_2.a(
            f_2.D(),
            null,
            null,
            0L,
            composer,
            0x30,
            0xC,
        )
    }
}
