package app.startup

import androidx.compose.ui.graphics.drawscope.DrawScope

/** The drawer sheet's draw-behind block: its zigzag border (DashedBorderDrawer). */
class DrawBorderLambda(
    private val inset: Float,
    private val dashLength: Float,
    private val color: Long,
) : (DrawScope) -> Unit {
    /**
     * A new DashedBorderDrawer is built on every draw pass from the same three values.
     */
    override fun invoke(scope: DrawScope) = DashedBorderDrawer(inset, dashLength, color)(scope)
}
