/*
 * Rebuilds a TextStyle from packed arguments, taking an argument only where its mask bit is clear.
 * Each of the seven handled fields reads from the given style when its bit is set; otherwise it
 * reads from the argument, with colours and text units unpacked from their Long bits. Every other
 * field of the style is copied unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package R0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * Example: mask 5 (bits 0 and 2) keeps the style's color and fontWeight and takes fontSize,
 * fontStyle, letterSpacing, textDecoration and lineHeight from the arguments.
 */
object L_2 {
    /**
     * `TextStyle.copy(...)` with its `$default` mask (bit n set = parameter n of `copy` keeps the
     * style's value): bit 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 7 letterSpacing,
     * 12 textDecoration, 17 lineHeight.
     */
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        lineHeight: Long,
        textDecoration: TextDecoration?,
        mask: Int
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) style.fontSize else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
        fontStyle = if (mask and 8 != 0) style.fontStyle else fontStyle,
        letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else TextUnit(letterSpacing),
        textDecoration = if (mask and 0x1000 != 0) style.textDecoration else textDecoration,
        lineHeight = if (mask and 0x20000 != 0) style.lineHeight else TextUnit(lineHeight)
    )
}
