/*
 * Holds eleven lambda values in one object, each built once on the object's first use by passing a
 * distinct integer, a lambda and false to d_2, so callers reuse the same instances. Four are
 * written inline: two hand Icons.Filled.Search or Icons.Filled.Clear to G1_2.a, and two hand the
 * OK or Cancel string to s3.b. The other seven pass named lambda objects. Every inline lambda runs
 * the same skip test on changed and the Composer before it reads resources or composition locals.
 */
package com.telveren.app.ui.screens

import U.G1_2
import U.S
import U.U_2
import U.a
import U.s
import U.s3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.telveren.app.R
import f0.d_2

/** Lambda-Objekte zur Build-Zeit erzeugt. */
internal object ComposableSingletonsCreateListFromCatalogScreenKt {
    /**
     * Field order does not follow the object's number, e.g. lambda_2 wraps
     * CreateListFromCatalogScreenLambda4 and lambda_10 wraps CreateListFromCatalogScreenLambda2.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = d_2(
        -1785601400,
        CreateListFromCatalogScreenLambda1,
        false,
    )
    internal val lambda_2: Function2<Composer, Int, Unit> = d_2(
        -1340064089,
        CreateListFromCatalogScreenLambda4,
        false,
    )
    internal val lambda_3: Function2<Composer, Int, Unit> = d_2(
        301316227,
        CreateListFromCatalogScreenLambda5,
        false,
    )
    internal val lambda_4: Function2<Composer, Int, Unit> = d_2(
        -1935044799,
        { scope: Composer, changed: Int ->
            if ((changed and 0xb) == 0x2) {
                // Reached only when bit 1 of changed is set and bits 0 and 3 are clear: changed =
                // 2 gives 2 and 0xb = 2 and may skip, while 10 gives 10 and the icon is drawn.
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            // The fourth argument comes from the composition local U_2.a cast to S, which throws
            // ClassCastException if that value is another type.
            G1_2.a(
                Icons.Filled.Search,
                null,
                androidx.compose.foundation.layout.c_2.j(
                    Modifier,
                    20,
                ),
                (scope.consume(U_2.a) as S).a,
                scope,
                432,
                0,
            )
        },
        false,
    )
    /**
     * Same shape as lambda_4, differing only in Icons.Filled.Clear, 18 instead of 20 for c_2.j,
     * and reading s rather than a from S.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = d_2(
        16948648,
        { scope: Composer, changed: Int ->
            if ((changed and 0xb) == 0x2) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            G1_2.a(
                Icons.Filled.Clear,
                null,
                androidx.compose.foundation.layout.c_2.j(
                    Modifier,
                    18,
                ),
                (scope.consume(U_2.a) as S).s,
                scope,
                432,
                0,
            )
        },
        false,
    )
    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = d_2(
        -608971576,
        { textButton: RowScope, scope: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                // The mask 0x51 tests bits 0, 4 and 6, so 16 or 48 may skip, while 17 gives 17 and
                // 0x51 = 17 and falls through.
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            s3.b(
                y0.c_2.S(
                    scope,
                    R.string.dialog_ok_button,
                ),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                scope, 0, 0, 131070,
            )
        },
        false,
    )
    internal val lambda_7: Function3<RowScope, Composer, Int, Unit> = d_2(
        -2016697526,
        { textButton: RowScope, scope: Composer, changed: Int ->
            if ((changed and 0x51) == 16) {
                if (scope.skipping) {
                    scope.skipToGroupEnd()
                    return@d_2
                }
            }
            s3.b(
                y0.c_2.S(
                    scope,
                    R.string.dialog_cancel_button,
                ),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                scope, 0, 0, 131070,
            )
        },
        false,
    )
    internal val lambda_8: Function2<Composer, Int, Unit> = d_2(
        1168192527,
        CreateListFromCatalogScreenLambda10,
        false,
    )
    internal val lambda_9: Function2<Composer, Int, Unit> = d_2(
        -1074928790,
        CreateListFromCatalogScreenLambda11,
        false,
    )
    internal val lambda_10: Function2<Composer, Int, Unit> = d_2(
        -414871878,
        CreateListFromCatalogScreenLambda2,
        false,
    )
    internal val lambda_11: Function2<Composer, Int, Unit> = d_2(
        -1930251201,
        CreateListFromCatalogScreenLambda3,
        false,
    )
}
