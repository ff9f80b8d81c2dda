/*
 * Calls G1_2.a with the Filled.Share vector, the list_share_desc resource and the member f of the
 * S value read from U_2.a. The vector comes from one closed path of curves and straight edges
 * built only while b_2.e is null, then kept in that field for later passes. Tracing the path gives
 * three round ends: one centered at (18, 5) with radius 3, one at (6, 12) with radius 3 and one at
 * (18, 19) with radius 2.92.
 */
package com.telveren.app.ui.screens

import D5.b_2
import U.G1_2
import U.S
import U.U_2
import U.f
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
 * Share icon for the list.
 *
 * The vector is built on first use and cached in a shared static field.
 */
internal val activeListDisplayLambda11: (Composer, Int) -> Unit =
    object : Lambda<Unit>(2), (Composer, Int) -> Unit {
        override fun invoke(scope: Composer, changed: Int) {
            if ((changed and 0xb) != 2 || !scope.skipping) {
                var shareIcon = b_2.e
                if (shareIcon == null) {
                    val builder = d_2("Filled.Share", false)
                    val fillType = PathFillType.NonZero
                    val fill = F_2(n_2.b)
                    val path = PathBuilder()
                    // The outline starts at (18, 16.08), which is 19 minus 2.92, the top of the
                    // lower round end, and close() returns here.
                    path.moveTo(18.0f, 16.08f)
                    path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                    path.lineTo(8.91f, 12.7f)
                    path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                    // A reflective curve mirrors the previous second control point: (9.0, 12.24)
                    // about the current point (9.0, 12.0) gives (9.0, 11.76) as its first control
                    // point, and the curve ends at (8.91, 11.3).
                    path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                    path.lineToRelative(7.05f, -4.11f)
                    path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                    // This curve and the two reflective ones go around the end centered at (18,
                    // 5): from (18, 8) to (21, 5), then (18, 2), then (15, 5).
                    path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                    path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                    path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                    path.lineTo(8.04f, 9.81f)
                    // This is an absolute curve ending at (6, 9). The next two steps pass through
                    // (3, 12) to (6, 15) around the end centered at (6, 12).
                    path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                    path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                    path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                    path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                    // From (8.04, 14.19), this straight edge reaches (15.16, 18.35).
                    path.lineToRelative(7.12f, 4.16f)
                    path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                    // These curves go around the end centered at (18, 19): from (15.08, 19) to
                    // (18, 21.92), then (20.92, 19), and back to (18, 16.08).
                    path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                    path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                    path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                    path.close()
                    d_2.a(builder, path.nodes as ArrayList<*>, fill)
                    shareIcon = builder.build()
                    // The field is set only after a successful build, so a thrown build leaves it
                    // null for a retry.
                    b_2.e = shareIcon
                }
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
