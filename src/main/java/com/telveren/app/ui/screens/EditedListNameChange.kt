package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Stores the text typed into the list name field.
 */
internal class EditedListNameChange(
    private val editedListName: MutableState<*>
) : Function1<String, Unit> {
    /**
     * Every keystroke is stored untrimmed; trimming happens only on save.
     */
    override fun invoke(value: String) {
        setEditedListName(editedListName, value)
    }
}
