/*
 * Calls s3.b with the create_list_button string from y0.c_2.S. It passes null where the archive
 * lambdas pass an L_2.a style, and ends with 0x1FFFE instead of 65534.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object CreateListFromCatalogScreenLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * 0xB keeps bits 0, 1 and 3 of changed, so 6 masks to 2 and may skip, while 3 masks to 3 and
     * runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0xB) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        s3.b(
            y0.c_2.S(composer, R.string.create_list_button),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 0x1FFFE,
        )
    }
}
