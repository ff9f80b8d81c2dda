/*
 * Collects vector path commands into nodes, in call order; each method appends exactly one
 * PathNode. Methods named Relative take offsets from the current point, and the others take
 * absolute coordinates. Callers may also add to nodes directly, and those nodes stay in sequence
 * with the rest. The finished list is then read from nodes.
 */
package path

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Path builder whose node list is open to direct additions (the lowered code adds a node to
 * `nodes` itself); each call appends the real PathNode.
 */
class PathBuilder(capacity: Int) {
    /**
     * capacity only sizes the initial array; more nodes still fit.
     */
    val nodes: MutableList<PathNode> = ArrayList(capacity)

    /**
     * Close ends the current subpath; a following moveTo starts the next one.
     */
    fun close() { nodes.add(PathNode.Close) }
    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    /**
     * Two control points, then the end point.
     */
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    /**
     * The first control point is the mirror of the previous curve's second control point, so only
     * the second control point and the end are given.
     */
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    }
}
