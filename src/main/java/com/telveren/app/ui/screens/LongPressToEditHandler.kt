package com.telveren.app.ui.screens

import A0.B_2
import X.a0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import z.s1_2

/**
 * Pointer input handler that detects a long press to start editing the list name.
 */
internal class LongPressToEditHandler(
    private val isEditingName: a0_2
) : PointerInputEventHandler {
    /**
     * Only long presses are wired; the two null handlers leave other gestures unhandled.
     */
    override suspend fun B_2.invoke() {
        s1_2.d(
            this,
            StartEditingOnPress(isEditingName),
            null,
            null
        )
    }
}
