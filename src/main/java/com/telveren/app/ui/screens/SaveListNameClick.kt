/*
 * This is the click counterpart of SaveListNameAction. It saves a changed, non-blank name through
 * the view model, then closes the editor and hides the keyboard.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telveren.app.ui.viewmodel.GroceryViewModel
import model.GroceryList

/**
 * Click handler that saves the edited list name and closes the name editor.
 */
internal class SaveListNameClick(
    private val groceryList: GroceryList,
    private val viewModel: GroceryViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val editedListName: MutableState<*>,
    private val isEditingName: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        if (readEditedListName(editedListName).isNotBlank() &&
            readEditedListName(editedListName).trim() != groceryList.name
        ) {
            // The stored name is the trimmed text, so leading and trailing spaces never reach the
            // view model.
            viewModel.updateGroceryList(groceryList.copy(name = readEditedListName(editedListName).trim()))
        }
        // This runs whatever the save check decided, so an unchanged or blank name still closes
        // the editor.
        setIsEditingName(isEditingName, false)
        if (keyboardController != null) {
            (keyboardController as SoftwareKeyboardController).hide()
        }
    }
}
