package input

import bounds.Bounds

/** The source of the input an action answers. */
typealias InputSource = androidx.compose.foundation.interaction.MutableInteractionSource

/** Handles an input: runs the action for the source, with its label and bounds. */
fun interface InputHandler {
    fun handle(action: () -> Unit, source: InputSource, label: String, bounds: Bounds)
}
