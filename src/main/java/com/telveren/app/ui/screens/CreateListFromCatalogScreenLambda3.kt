/*
 * Calls G1_2.a with Icons.Filled.Close, the remove_item_from_list string, c_2.j(Modifier, 16f) and
 * field i of the S read through composer.consume(U_2.a).
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.i
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda3 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // consume reads the value currently provided for U_2.a at this point in the composition.
        // The cast to S throws ClassCastException if another type is provided.
        G1_2.a(
            Icons.Filled.Close,
            y0.c_2.S(composer, R.string.remove_item_from_list),
            androidx.compose.foundation.layout.c_2.j(Modifier, 16f),
            (composer.consume(U_2.a) as S).i,
            composer,
            0x180,
            0,
        )
    }
}
