package com.telveren.app.ui.screens

import model.GroceryList
import H0.V0_2
import H0.u0
import X.a0_2
import H0.a

/**
 * Closes the name editor and restores the list's current name.
 */
internal class CancelListNameEdit(
    private val groceryList: GroceryList,
    private val keyboardController: V0_2?,
    private val isEditingName: a0_2,
    private val editedListName: a0_2
) : () -> Unit {
    override fun invoke() {
        // Resetting the text to the stored name drops unsaved typing, so the next edit starts
        // clean.
        setIsEditingName(isEditingName, false)
        setEditedListName(editedListName, groceryList.name)
        if (keyboardController != null) {
            (keyboardController as u0).a()
        }
    }
}
