/*
 * Calls G1_2.a with Icons.Filled.Delete, the list_delete_action_desc resource and the member w of
 * the S value read from U_2.a, unless recomposition can be skipped.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.w
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/**
 * Delete-list icon.
 */
internal val activeListDisplayLambda13: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            // With changed = 2 the masked value is 2, and a skipping composer skips; with changed
            // = 10 it is 10, and the call runs.
            if ((changed and 0xb) != 2 || !scope.skipping) {
                G1_2.a(
                    Icons.Filled.Delete,
                    c_2.S(scope, R.string.list_delete_action_desc),
                    null,
                    (scope.consume(U_2.a) as S).w,
                    scope,
                    0,
                    4
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
