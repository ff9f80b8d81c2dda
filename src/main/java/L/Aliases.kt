package L

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

object e0_2 {
    /**
     * `KeyboardOptions(capitalization = ...)` with the `$default` mask: bit 0 clear means the
     * capitalization value is given; every other option keeps its default.
     */
    fun a(capitalization: Int, mask: Int): KeyboardOptions =
        if (mask and 1 == 0) KeyboardOptions(capitalization = when (capitalization) {
            // Codes 0 to 3 map in this order. Any other code, negative ones included, gives
            // Unspecified rather than throwing.
            0 -> KeyboardCapitalization.None
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.Unspecified
        })
        else KeyboardOptions.Default
}
