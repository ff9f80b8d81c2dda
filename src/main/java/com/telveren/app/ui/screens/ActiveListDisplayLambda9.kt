/*
 * Calls G1_2.a with Icons.Filled.Close, the catalog_cancel_edit_desc resource and the member s of
 * the S value read from U_2.a, unless recomposition can be skipped.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.s
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/**
 * Cancel-edit icon.
 */
internal val activeListDisplayLambda9: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            // With changed = 2 the masked value is 2, and a skipping composer skips; with changed
            // = 3 it is 3, and the icon call runs.
            if ((changed and 0xb) != 2 || !scope.skipping) {
                G1_2.a(
                    Icons.Filled.Close,
                    c_2.S(scope, R.string.catalog_cancel_edit_desc),
                    null,
                    (scope.consume(U_2.a) as S).s,
                    scope,
                    0,
                    4
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
