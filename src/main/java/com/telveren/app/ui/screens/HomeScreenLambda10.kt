/*
 * Passes the dialog_ok_button string to s3.b from a three-argument function that never uses its
 * RowScope.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda10 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
override  fun invoke(textButton: RowScope, scope: Composer, changed: Int) {
    // Bit 4 set, bits 0 and 6 clear may skip: 16 qualifies, but 80 and 0x51 = 80 composes.
    if ((changed and 0x51) == 16) {
        if (scope.skipping) {
            scope.skipToGroupEnd()
            return
        }
    }
    s3.b(
        c_2.S(scope, R.string.dialog_ok_button),
        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        scope, 0, 0, 131070,
    )
}
}
