/*
 * Cancels name editing: it turns the editing flag off, resets the edited text to the list's stored
 * name so the next edit starts from it, and hides the keyboard when a controller exists.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import model.GroceryList

/**
 * Closes the name editor and restores the list's current name.
 */
internal class CancelListNameEdit(
    private val groceryList: GroceryList,
    private val keyboardController: SoftwareKeyboardController?,
    private val isEditingName: MutableState<*>,
    private val editedListName: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        setIsEditingName(isEditingName, false)
        setEditedListName(editedListName, groceryList.name)
        if (keyboardController != null) {
            (keyboardController as SoftwareKeyboardController).hide()
        }
    }
}
