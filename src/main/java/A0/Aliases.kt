package A0

/** `PointerInputScope`, the receiver of a pointer input handler. */
typealias B_2 = androidx.compose.ui.input.pointer.PointerInputScope
