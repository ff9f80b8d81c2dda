package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Opens the name editor when the list name is long-pressed.
 */
internal class StartEditingOnPress(
    private val isEditingName: MutableState<*>
) : Function1<Offset, Unit> {
    /**
     * The press position is ignored; any long press opens the editor.
     */
    override fun invoke(offset: Offset) {
        setIsEditingName(isEditingName, true)
    }
}
