package com.telveren.app.ui.screens

import androidx.compose.runtime.Composer
import D5.b_2
import U.G1_2
import U.S
import U.U_2
import androidx.compose.ui.graphics.PathFillType
import com.telveren.app.R
import e3.y_2
import kotlin.jvm.internal.Lambda
import q0.F_2
import q0.n_2
import v0.d_2
import y0.c_2
import U.f
import e3.B
import e3.y
import e3.A
import e3.q
import e3.s
import e3.t
import e3.E
import e3.n

/**
 * Share icon for the list.
 *
 * The vector is built on first use and cached in a shared static field.
 */
internal val activeListDisplayLambda11: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        // The icon is redrawn unless the masked change bits equal 2 and the scope reports it may
        // skip.
        override fun invoke(scope: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !scope.skipping) {
                // A null cache means the vector has not been built yet; the first call builds it
                // and later calls reuse it.
                var shareIcon = b_2.e
                if (shareIcon == null) {
                    val builder = d_2("Filled.Share", false)
                    val fillType = PathFillType.NonZero
                    val fill = F_2(n_2.b)
                    val path = y_2(26)
                    // Drawing starts at the lower circle's top edge; the curves and lines that
                    // follow trace the three circles and the two links joining them.
                    path.B(18.0f, 16.08f)
                    path.t(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    path.y(8.91f, 12.7f)
                    path.t(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    path.E(-0.04f, -0.47f, -0.09f, -0.7f)
                    path.A(7.05f, -4.11f)
                    path.t(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    path.t(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    path.E(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.E(-3.0f, 1.34f, -3.0f, 3.0f)
                    path.t(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    path.y(8.04f, 9.81f)
                    path.s(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    path.t(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.E(1.34f, 3.0f, 3.0f, 3.0f)
                    path.t(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    path.A(7.12f, 4.16f)
                    path.t(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    path.t(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    path.t(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                    path.E(-1.31f, -2.92f, -2.92f, -2.92f)
                    // Closing the path joins the final curve back to the start point so the shape
                    // fills as one region.
                    path.q()
                    d_2.a(builder, path.n as ArrayList<*>, fill)
                    shareIcon = builder.build()
                    // The built icon is written into a shared static field, so every later
                    // invocation anywhere that reads b_2.e gets this shape; two first uses racing
                    // could each build one, and the last write wins.
                    b_2.e = shareIcon
                }
                // Tinted with theme field f, the same as the edit-items icon.
                G1_2.a(
                    shareIcon,
                    c_2.S(scope, R.string.list_share_desc),
                    null,
                    (scope.consume(U_2.a) as S).f,
                    scope,
                    0,
                    4
                )
            } else {
                scope.skipToGroupEnd()
            }
        }
    }
