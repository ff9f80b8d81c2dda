/*
 * Calls G1_2.a with Icons.Filled.Warning and the member w of the S value read from U_2.a, passing
 * null where the other icon lambdas pass a resource string and 48 where they pass 0.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.w
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Icon without a content description.
 */
internal val activeListDisplayLambda6: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            // changed = 2 masked by 0xb stays 2, so a skipping composer skips the icon; changed =
            // 3 keeps 3, and it runs.
            if ((changed and 0xb) != 2 || !scope.skipping) {
                G1_2.a(
                    Icons.Filled.Warning,
                    null,
                    null,
                    (scope.consume(U_2.a) as S).w,
                    scope,
                    48,
                    4
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
