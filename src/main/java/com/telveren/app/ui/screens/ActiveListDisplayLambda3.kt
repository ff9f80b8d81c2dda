/*
 * Calls s3.b with the dialog_set_button resource inside a RowScope lambda, passing null, 0, 0L and
 * false for the other slots and 131070 as the last int, and skips when the composer allows.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/**
 * Set label inside a TextButton.
 */
internal val activeListDisplayLambda3: (RowScope, Composer, Int) -> Unit =
    object : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
        override fun invoke(textButton: RowScope, scope: Composer, changed: Int) {
            // 0x51 keeps bits 0, 4 and 6: changed = 16 stays 16 and may skip; changed = 17 keeps
            // 17, so the label call runs.
            if ((changed and 0x51) != 16 || !scope.skipping) {
                s3.b(
                    c_2.S(scope, R.string.dialog_set_button),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    scope,
                    0,
                    0,
                    131070
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
