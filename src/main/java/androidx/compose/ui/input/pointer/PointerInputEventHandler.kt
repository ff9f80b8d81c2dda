package androidx.compose.ui.input.pointer

/**
 * The pointer input handler type of later Compose versions (`Modifier.pointerInput(key, handler)`),
 * which Compose 1.7.3 lacks; LongPressToEditHandler implements it and its caller runs it as the
 * `suspend PointerInputScope.() -> Unit` block of 1.7.3's `pointerInput`.
 */
fun interface PointerInputEventHandler {
    /**
     * Called with the PointerInputScope as receiver, so the handler can suspend while awaiting
     * pointer events.
     */
    suspend operator fun PointerInputScope.invoke()
}
