package com.telveren.app.ui.screens

import X.a0_2
import p0.b_2

/**
 * Opens the name editor when the list name is long-pressed.
 */
internal class StartEditingOnPress(
    private val isEditingName: a0_2
) : Function1<b_2, Unit> {
    /**
     * The press position is ignored; any long press opens the editor.
     */
    override fun invoke(offset: b_2) {
        setIsEditingName(isEditingName, true)
    }
}
