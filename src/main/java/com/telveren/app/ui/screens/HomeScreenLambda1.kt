package com.telveren.app.ui.screens

import U.Y3_2
import U.Z3_2
import U.n
import U.s3
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import q0.n_2
import y0.c_2

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
/**
 * The body is skipped only when bit 1 of changed is set, bits 0 and 3 are clear, and skipping is
 * true.
 */
override  fun invoke(scope: Composer, changed: Int) {
    if ((changed and 0xb) == 0x2) {
        if (scope.skipping) {
            scope.skipToGroupEnd()
            return
        }
    }
    // Passes n_2.c and a value looked up through Z3_2.a, so the trailing arguments are 384, 0 and
    // 65530.
    s3.b(
        c_2.S(scope, R.string.start_shopping_button),
        null,
        n_2.c,
        0L,
        null,
        0L,
        null,
        0L,
        0,
        false,
        0,
        0,
        (scope.consume(Z3_2.a) as Y3_2).n,
        scope,
        384,
        0,
        65530,
    )
}
}
