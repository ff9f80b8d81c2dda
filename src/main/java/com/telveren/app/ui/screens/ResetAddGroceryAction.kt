package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

// Closes the add dialog and clears the typed name.
internal class ResetAddGroceryAction(
    private val showAddDialog: MutableState<Boolean>,
    private val newGroceryName: MutableState<String>
) : () -> Unit {
    /**
     * Does the same two writes as the dismiss button, so the dialog always reopens with an empty
     * name.
     */
    override fun invoke() {
        showAddDialog.value = false
        newGroceryName.value = ""
    }
}
