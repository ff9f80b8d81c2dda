/*
 * Resets every home-screen input at once: it closes the add-items dialog, empties the grocery
 * field, hides suggestions, blanks the new list name and clears the view model's search query.
 */
package com.telveren.app.ui.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.telveren.app.ui.viewmodel.GroceryViewModel

internal class ClearHomeInputsAction(private val viewModel: GroceryViewModel, private val showAddItemsDialog: androidx.compose.runtime.MutableState<Boolean>, private val groceryInput: androidx.compose.runtime.MutableState<TextFieldValue>, private val showSuggestions: androidx.compose.runtime.MutableState<Boolean>, private val newListName: androidx.compose.runtime.MutableState<String>) : () -> Unit{override fun invoke() {
showAddItemsDialog.value = false
groceryInput.value = TextFieldValue("")
showSuggestions.value = false
// The query is cleared along with the text so the view model does not keep searching on input that
// is gone.
viewModel.updateSearchQuery("")
newListName.value = ""
}}
