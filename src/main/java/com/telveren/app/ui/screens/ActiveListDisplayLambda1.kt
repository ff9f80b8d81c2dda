/*
 * Calls s3.b with the list_edit_name_label resource looked up through c_2.S, passing null, 0, 0L
 * and false for the remaining slots and 131070 as the last int, and skips that call when the
 * composer allows.
 */
package com.telveren.app.ui.screens

import U.s3
import androidx.compose.runtime.Composer
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import y0.c_2

/**
 * Label text for editing the list name.
 */
internal val activeListDisplayLambda1: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            // Skip test: changed = 2 masked by 0xb stays 2, so a skipping composer takes the else
            // branch; changed = 3 keeps 3, and s3.b runs again.
            if ((changed and 0xb) != 2 || !scope.skipping) {
                s3.b(
                    c_2.S(scope, R.string.list_edit_name_label),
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
                // Keeps what this group produced on the last pass instead of rebuilding it.
                scope.skipToGroupEnd()
            }
        }
    }
