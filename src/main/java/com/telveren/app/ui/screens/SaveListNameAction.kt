/*
 * Saves a renamed list from the keyboard's action and then ends editing. SaveListNameClick repeats
 * the same check and steps for a click.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telveren.app.ui.viewmodel.GroceryViewModel
import model.GroceryList

/**
 * Keyboard action that saves the edited list name and closes the name editor.
 */
internal class SaveListNameAction(
    private val groceryList: GroceryList,
    private val viewModel: GroceryViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val editedListName: MutableState<*>,
    private val isEditingName: MutableState<*>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // The update runs only for non-blank text whose trimmed form differs from the current
        // name. For example, "  Milk " against "Milk" trims to equal and is skipped, and "   " is
        // skipped as blank.
        if (readEditedListName(editedListName).isNotBlank() &&
            readEditedListName(editedListName).trim() != groceryList.name
        ) {
            viewModel.updateGroceryList(groceryList.copy(name = readEditedListName(editedListName).trim()))
        }
        // Editing ends and the keyboard hides even when nothing was saved.
        setIsEditingName(isEditingName, false)
        if (keyboardController != null) {
            (keyboardController as SoftwareKeyboardController).hide()
        }
    }
}
