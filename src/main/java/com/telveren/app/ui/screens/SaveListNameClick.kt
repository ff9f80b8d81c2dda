package com.telveren.app.ui.screens

import model.GroceryList
import H0.V0_2
import H0.u0
import X.a0_2
import com.telveren.app.ui.viewmodel.GroceryViewModel
import H0.a

/**
 * Click handler that saves the edited list name and closes the name editor.
 */
internal class SaveListNameClick(
    private val groceryList: GroceryList,
    private val viewModel: GroceryViewModel,
    private val keyboardController: V0_2?,
    private val editedListName: a0_2,
    private val isEditingName: a0_2
) : () -> Unit {
    override fun invoke() {
        // Same rule as the keyboard action: blank or unchanged trimmed names are never saved.
        if (readEditedListName(editedListName).isNotBlank() &&
            readEditedListName(editedListName).trim() != groceryList.name
        ) {
            viewModel.updateGroceryList(groceryList.copy(name = readEditedListName(editedListName).trim()))
        }
        // Editing ends even when nothing was saved.
        setIsEditingName(isEditingName, false)
        if (keyboardController != null) {
            (keyboardController as u0).a()
        }
    }
}
