@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package W0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * `TextFieldValue(text, selection)` with the `$default` mask: bit 0 text, bit 1 selection
 * (packed TextRange), bit 2 composition (always its default, null).
 */
fun x_2(selection: Long, mask: Int, text: String): TextFieldValue = TextFieldValue(
    text = if (mask and 1 != 0) "" else text,
    selection = if (mask and 2 != 0) TextRange.Zero else TextRange(selection)
)
