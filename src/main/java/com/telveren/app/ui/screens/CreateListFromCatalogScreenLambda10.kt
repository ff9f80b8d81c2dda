/*
 * Makes the same s3.b call as CreateListFromCatalogScreenLambda1 and
 * CreateListFromCatalogScreenLambda11, differing only in the home_list_name_dialog_title string.
 * It runs unless changed masks to 2 under 0xB and the composer is skipping.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda10 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        s3.b(
            y0.c_2.S(composer, R.string.home_list_name_dialog_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 0x1FFFE,
        )
    }
}
