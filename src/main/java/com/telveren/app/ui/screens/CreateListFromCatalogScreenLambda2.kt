package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.a
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Size 20f goes to c_2.j on Modifier; CreateListFromCatalogScreenLambda3 makes the same
        // call with 16f, Icons.Filled.Close and color field i instead of a.
        G1_2.a(
            Icons.Filled.Add,
            y0.c_2.S(composer, R.string.add_suggestion_desc),
            androidx.compose.foundation.layout.c_2.j(Modifier, 20f),
            (composer.consume(U_2.a) as S).a,
            composer,
            0x180,
            0,
        )
    }
}
