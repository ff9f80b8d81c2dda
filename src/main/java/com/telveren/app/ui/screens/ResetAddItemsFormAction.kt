package com.telveren.app.ui.screens

import W0.x_2

import X.a0_2

import com.telveren.app.ui.viewmodel.GroceryViewModel

import kotlin.jvm.internal.Lambda

internal class ResetAddItemsFormAction(
    private val viewModel: GroceryViewModel,
    private val showAddItemsDialogDelegate: a0_2,
    private val groceryInputDelegate: a0_2,
    private val showSuggestionsDelegate: a0_2,
    private val newListNameDelegate: a0_2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        setShowAddItemsDialog(showAddItemsDialogDelegate, false)
        // Empty text field value
        setGroceryInput(groceryInputDelegate, x_2(0L, 6, ""))
        setShowSuggestions(showSuggestionsDelegate, false)
        // Clearing the query also clears search results, so suggestions do not reappear on the
        // next open.
        viewModel.updateSearchQuery("")
        setNewListName(newListNameDelegate, "")
    }
}
