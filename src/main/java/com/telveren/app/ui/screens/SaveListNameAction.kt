package com.telveren.app.ui.screens

import model.GroceryList
import H0.V0_2
import H0.u0
import L.c0_2
import X.a0_2
import com.telveren.app.ui.viewmodel.GroceryViewModel
import H0.a

/**
 * Keyboard action that saves the edited list name and closes the name editor.
 */
internal class SaveListNameAction(
    private val groceryList: GroceryList,
    private val viewModel: GroceryViewModel,
    private val keyboardController: V0_2?,
    private val editedListName: a0_2,
    private val isEditingName: a0_2
) : Function1<c0_2, Unit> {
    override fun invoke(scope: c0_2) {
        // A blank name or one equal to the current name after trimming skips the update, so "
        // Milk " with name "Milk" saves nothing.
        if (readEditedListName(editedListName).isNotBlank() &&
            readEditedListName(editedListName).trim() != groceryList.name
        ) {
            viewModel.updateGroceryList(groceryList.copy(name = readEditedListName(editedListName).trim()))
        }
        // The editor closes and the keyboard hides whether or not the name was saved.
        setIsEditingName(isEditingName, false)
        if (keyboardController != null) {
            (keyboardController as u0).a()
        }
    }
}
