package com.telveren.app.ui.screens

import R0.L_2
import U.S
import U.U_2
import U.Y3_2
import U.Z3_2
import U.l
import U.s
import U.s3
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Unlike the other label lambdas, passes 2 and 1 in place of two zeros, builds L_2.a from
        // field l with color field s and FontWeight.SemiBold, and ends with 3120 and 55294.
        s3.b(
            y0.c_2.S(composer, R.string.search_list),
            null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            L_2.a(
                (composer.consume(Z3_2.a) as Y3_2).l,
                (composer.consume(U_2.a) as S).s,
                0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777210,
            ),
            composer, 0, 3120, 55294,
        )
    }
}
