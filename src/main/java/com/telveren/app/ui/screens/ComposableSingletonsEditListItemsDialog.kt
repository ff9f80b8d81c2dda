/*
 * Holds five lambda values in one object, each built once on first use through d_2 with a distinct
 * integer and false. Two take a RowScope and pass the save or cancel button string to s3.b, one
 * passes the text field label string to s3.b, and two pass Icons.Filled.Search or
 * Icons.Filled.Clear to G1_2.a together with a string resolved by c_2.S. All five run a skip test
 * on changed and the Composer before resolving any string.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import com.telveren.app.R
import f0.d_2
import y0.c_2

/** Lambda-Objekte zur Build-Zeit erzeugt. */
internal object ComposableSingletonsEditListItemsDialogKt {
    /**
     * The RowScope receiver is unused; the 0x51 mask lets only values with bit 4 set and bits 0
     * and 6 clear reach the skip.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = d_2(
        1271661808,
        { textButton: RowScope, scope: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            s3.b(
                c_2.S(scope, R.string.dialog_save_button),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                scope, 0, 0, 131070,
            )
        },
        false)

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = d_2(
        -1265678350,
        { textButton: RowScope, scope: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            s3.b(
                c_2.S(scope, R.string.dialog_cancel_button),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                scope, 0, 0, 131070,
            )
        },
        false)

    /**
     * Unlike the two button lambdas, this takes no RowScope and masks changed with 0xb, so 2 may
     * skip while 3 gives 3 and always composes the text.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = d_2(
        128748686,
        { scope: Composer, changed: Int ->
            if ((changed and 0xb) == 0x2) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            s3.b(
                c_2.S(scope, R.string.edit_items_textfield_label),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                scope, 0, 0, 131070,
            )
        },
        false)

    internal val lambda_4: Function2<Composer, Int, Unit> = d_2(
        1758117580,
        { scope: Composer, changed: Int ->
            if ((changed and 0xb) == 0x2) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            // Besides the icon, only the resolved string and the Composer carry data; the other
            // arguments are null, 0L and the integers 0 and 12.
            G1_2.a(
                Icons.Filled.Search,
                c_2.S(scope, R.string.home_search_grocery_icon_desc),
                null,
                0L,
                scope,
                0,
                12,
            )
        },
        false)

    internal val lambda_5: Function2<Composer, Int, Unit> = d_2(
        -193262349,
        { scope: Composer, changed: Int ->
            if ((changed and 0xb) == 0x2) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            // Mirrors lambda_4 with Icons.Filled.Clear and the clear_input_dialog string.
            G1_2.a(
                Icons.Filled.Clear,
                c_2.S(scope, R.string.clear_input_dialog),
                null,
                0L,
                scope,
                0,
                12,
            )
        },
        false)
}
