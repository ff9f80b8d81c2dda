/*
 * Calls s3.b with the archive_restore_button string from y0.c_2.S and a bold L_2.a style built
 * from field m of the Y3_2 consumed for Z3_2.a. It returns early only when the changed test passes
 * and the composer is skipping.
 */
package com.telveren.app.ui.screens

import R0.L_2
import U.Y3_2
import U.Z3_2
import U.m
import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import com.telveren.app.R
import kotlin.jvm.internal.Lambda

internal object ArchiveScreenLambda3 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The cast to Y3_2 throws ClassCastException if the value provided for Z3_2.a has another
        // type.
        s3.b(
            y0.c_2.S(composer, R.string.archive_restore_button),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            L_2.a((composer.consume(Z3_2.a) as Y3_2).m, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211),
            composer, 0, 0, 65534,
        )
    }
}
