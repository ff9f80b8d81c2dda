/*
 * Calls G1_2.a with Icons.Filled.Check, the catalog_save_changes_desc resource and the member a of
 * the S value read from U_2.a, unless recomposition can be skipped.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.a
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/**
 * Save-changes icon.
 */
internal val activeListDisplayLambda8: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            // With changed = 2 the masked value is 2, and a skipping composer skips; with changed
            // = 3 it is 3, and the icon call runs.
            if ((changed and 0xb) != 2 || !scope.skipping) {
                G1_2.a(
                    Icons.Filled.Check,
                    c_2.S(scope, R.string.catalog_save_changes_desc),
                    null,
                    (scope.consume(U_2.a) as S).a,
                    scope,
                    0,
                    4
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
