package app.startup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.b

internal class DashedBorderDrawer(
    private val inset: Float,
    private val dashLength: Float,
    private val color: Long
) {
    /**
     * Draws two filled zigzag bands on the right and bottom edges plus shadow copies offset by
     * 2dp; inset and dashLength are in dp and converted to pixels here.
     */
    operator fun invoke(d: DrawScope) {
        val width = d.size.width
        val height = d.size.height
        val insetPx = with(d) { inset.dp.toPx() }
        val dashPx = with(d) { dashLength.dp.toPx() }
        // The Long is reinterpreted as the packed ULong colour value, not as ARGB.
        val borderColor = Color(color.toULong())

        // Right edge: zigzag between the inset line and the outer border
        val p1 = Path()
        val xLeft = width - insetPx
        p1.moveTo(xLeft, 0f)
        val totalHeight = height
        // Number of dash steps down the height; e.g. height 100px with 10px dashes gives 10, and
        // the loop visits 11 points, 0 through 10.
        val steps = (totalHeight / dashPx).toInt()
        for (j in 0..steps) {
            val startY = j * dashPx
            // Even steps sit on the inset line and odd steps on the outer edge, producing the
            // zigzag.
            p1.lineTo(if (j % 2 == 0) xLeft else width, startY)
        }
        // Closes the shape along the bottom and right edges so the filled region is the band
        // between the zigzag and the outer edge.
        p1.lineTo(xLeft, totalHeight)
        p1.lineTo(width, totalHeight)
        p1.lineTo(width, 0f)
        p1.close()
        d.drawPath(p1, borderColor, style = Fill)

        // Bottom edge: zigzag between the inset line and the outer border
        val p2 = Path()
        val yTop = height - insetPx
        p2.moveTo(0f, yTop)
        val totalWidth = width
        // Same step count as the right edge, measured across the width instead.
        val steps2 = (totalWidth / dashPx).toInt()
        for (j in 0..steps2) {
            val startX = j * dashPx
            p2.lineTo(startX, if (j % 2 == 0) yTop else height)
        }
        p2.lineTo(width, yTop)
        p2.lineTo(width, height)
        p2.lineTo(0f, height)
        p2.close()
        d.drawPath(p2, borderColor, style = Fill)

        // Translucent shadow copies, offset by 2dp
        val color2 = Color.b.copy(alpha = 0.1f)
        // Shadow shift is computed in pixels so it scales with screen density like the other
        // sizes.
        val shadowOffset = with(d) { 2.dp.toPx() }

        // Right edge shadow
        val p3 = Path()
        p3.moveTo(xLeft + shadowOffset, shadowOffset)
        for (j in 0..steps) {
            val startY = j * dashPx + shadowOffset
            p3.lineTo(if (j % 2 == 0) xLeft + shadowOffset else width + shadowOffset, startY)
        }
        p3.lineTo(xLeft + shadowOffset, height + shadowOffset)
        p3.lineTo(width + shadowOffset, height + shadowOffset)
        p3.close()
        d.drawPath(p3, color2, style = Fill)

        // Bottom edge shadow
        val p4 = Path()
        p4.moveTo(shadowOffset, yTop + shadowOffset)
        for (j in 0..steps2) {
            val startX = j * dashPx + shadowOffset
            p4.lineTo(startX, if (j % 2 == 0) yTop + shadowOffset else height + shadowOffset)
        }
        p4.lineTo(width + shadowOffset, yTop + shadowOffset)
        p4.lineTo(width + shadowOffset, height + shadowOffset)
        p4.close()
        d.drawPath(p4, color2, style = Fill)
    }
}
