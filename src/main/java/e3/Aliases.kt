package e3

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** `PathBuilder()`; the capacity is the size hint of its node list. */
@Suppress("UNUSED_PARAMETER")
fun y_2(capacity: Int): PathBuilder = PathBuilder()

/** `PathBuilder.nodes`. */
val PathBuilder.n: List<PathNode> get() = nodes

fun PathBuilder.B(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.y(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.A(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.q() = close()
fun PathBuilder.s(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.t(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.w(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.I(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.E(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
