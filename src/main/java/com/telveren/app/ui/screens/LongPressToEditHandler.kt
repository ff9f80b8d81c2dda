package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import z.s1_2

/**
 * Pointer input handler that detects a long press to start editing the list name.
 */
internal class LongPressToEditHandler(
    private val isEditingName: MutableState<*>
) : PointerInputEventHandler {
    /**
     * Only long presses are wired; the two null handlers leave other gestures unhandled.
     */
    override suspend fun PointerInputScope.invoke() {
        s1_2.d(
            this,
            StartEditingOnPress(isEditingName),
            null,
            null
        )
    }
}
