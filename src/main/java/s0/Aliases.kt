@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** `Dp.toPx()` of a dp value given as a Float. */
fun DrawScope.v(dp: Float): Float = dp.dp.toPx()

/** `DrawScope.size` as its packed value (width in the high 32 bits, height in the low). */
fun DrawScope.c(): Long = size.packedValue

/** `drawLine(color, start, end, strokeWidth, blendMode = ...)` with packed colour and offsets. */
fun DrawScope.Q(color: Long, start: Long, end: Long, strokeWidth: Float, blendMode: Int) =
    drawLine(
        color = Color(color.toULong()),
        start = Offset(start),
        end = Offset(end),
        strokeWidth = strokeWidth,
        blendMode = BlendMode(blendMode)
    )
