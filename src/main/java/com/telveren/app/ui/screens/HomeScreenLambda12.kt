package com.telveren.app.ui.screens

import U.G1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/* Lambda-Objekt zur Build-Zeit erzeugt. */
object HomeScreenLambda12 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
/**
 * The body is skipped only when bit 1 of changed is set, bits 0 and 3 are clear, and skipping is true.
 */
override  fun invoke(scope: Composer, changed: Int) {
    if ((changed and 0xb) == 0x2) {
        if (scope.skipping) {
            scope.skipToGroupEnd()
            return
        }
    }
    // The third argument is null and the fourth is 0L. The last two arguments are 0 and 12,
    // matching lambda_4 in the edit dialog.
    G1_2.a(
        Icons.Filled.Search,
        c_2.S(scope, R.string.home_search_grocery_icon_desc),
        null,
        0L,
        scope,
        0,
        12,
    )
}
}
