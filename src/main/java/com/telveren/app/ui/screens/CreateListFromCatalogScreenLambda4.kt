/*
 * Calls G1_2.a with Icons.Filled.Add and no other input. It passes null in the second and third
 * places, 0L where the sibling icon lambdas pass a consumed color, and 0x30 and 0xC where they
 * pass 0x180 and 0.
 */
package com.telveren.app.ui.screens

import U.G1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Nothing here is read from composition locals, so the arguments are the same on every
        // run.
        G1_2.a(
            Icons.Filled.Add,
            null,
            null,
            0L,
            composer,
            0x30,
            0xC,
        )
    }
}
