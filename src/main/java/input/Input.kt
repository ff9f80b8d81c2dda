package input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Rect

/** Handles an input: runs the action for the source, with its label and bounds. */
fun interface InputHandler {
    /**
     * As a fun interface, a handler can be written as a lambda.
     */
    fun handle(action: () -> Unit, source: MutableInteractionSource, label: String, bounds: Rect)
}
