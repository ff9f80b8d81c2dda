package com.telveren.app.ui.screens

import androidx.compose.ui.graphics.drawscope.DrawScope
import s0.Q
import s0.c
import s0.v

/**
 * Draw block for paper lines effect.
 */
internal class PaperLinesDrawBlock(
    private val paperLineColor: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Spacing is 24 converted through the draw scope, so with a density of 2 lines fall every
        // 48 units.
        val spacing = drawScope.v(24f)
        var y = spacing
        // The loop bound is the low 32 bits of the packed size, read as a float height; lines stop
        // before reaching it.
        while (y < Float.fromBits((drawScope.c() and 4294967295L).toInt())) {
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
            val start = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
            // The end x comes from the high 32 bits of the packed size, so each line spans the
            // full width.
            val end = (Float.fromBits((drawScope.c() shr 32).toInt()).toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 4294967295L)
            drawScope.Q(
                paperLineColor,
                start,
                end,
                drawScope.v(1f),
                3
            )
            y += spacing
        }
    }
}
