/*
 * Calls G1_2.a with the Filled.Star vector, the home_set_as_first_desc resource and the member a
 * of the S value read from U_2.a. The vector is built from one closed path only while G_2.e is
 * null, then stored there, so later passes reuse it. Skipping follows the same 0xb mask rule as
 * the other two-argument lambdas.
 */
package com.telveren.app.ui.screens

import G2.G_2
import U.G1_2
import U.S
import U.U_2
import U.a
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathBuilder
import com.telveren.app.R
import kotlin.jvm.internal.Lambda
import q0.F_2
import q0.n_2
import v0.d_2
import y0.c_2

/**
 * Star icon for the set-as-first action.
 *
 * The vector is built on first use and cached in a shared static field.
 */
internal val activeListDisplayLambda10: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !scope.skipping) {
                var starIcon = G_2.e
                // A null field means no earlier pass has stored a vector, so the path is built
                // now.
                if (starIcon == null) {
                    val builder = d_2("Filled.Star", false)
                    val fillType = PathFillType.NonZero
                    val fill = F_2(n_2.b)
                    val path = PathBuilder()
                    path.moveTo(12.0f, 17.27f)
                    path.lineTo(18.18f, 21.0f)
                    // Relative steps add to the current point: from (18.18, 21.0) this reaches
                    // (16.54, 13.97), the mirror about x = 12 of the (7.46, 13.97) point reached
                    // later.
                    path.lineToRelative(-1.64f, -7.03f)
                    path.lineTo(22.0f, 9.24f)
                    path.lineToRelative(-7.19f, -0.61f)
                    path.lineTo(12.0f, 2.0f)
                    path.lineTo(9.19f, 8.63f)
                    path.lineTo(2.0f, 9.24f)
                    path.lineToRelative(5.46f, 4.73f)
                    path.lineTo(5.82f, 21.0f)
                    path.close()
                    d_2.a(builder, path.nodes as ArrayList<*>, fill)
                    starIcon = builder.build()
                    // Assigned only after build() returns, so if building throws, the field stays
                    // null and the next pass tries again.
                    G_2.e = starIcon
                }
                // The S value comes from scope.consume, so it follows whatever is provided for
                // U_2.a above this point.
                G1_2.a(
                    starIcon,
                    c_2.S(scope, R.string.home_set_as_first_desc),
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
