/*
 * Clears the add-items form in one step: it hides the dialog and suggestions and empties the
 * grocery input, the view model's search query and the new list name.
 */
package com.telveren.app.ui.screens

import W0.x_2
import androidx.compose.runtime.MutableState
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlin.jvm.internal.Lambda

internal class ResetAddItemsFormAction(
    private val viewModel: GroceryViewModel,
    private val showAddItemsDialogDelegate: MutableState<*>,
    private val groceryInputDelegate: MutableState<*>,
    private val showSuggestionsDelegate: MutableState<*>,
    private val newListNameDelegate: MutableState<*>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        setShowAddItemsDialog(showAddItemsDialogDelegate, false)
        // Empty text field value
        setGroceryInput(groceryInputDelegate, x_2(0L, 6, ""))
        setShowSuggestions(showSuggestionsDelegate, false)
        // Cleared together with the input so the view model's query stays in step with the
        // now-empty field.
        viewModel.updateSearchQuery("")
        setNewListName(newListNameDelegate, "")
    }
}
