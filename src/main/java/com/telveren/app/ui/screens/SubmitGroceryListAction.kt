package com.telveren.app.ui.screens

import H0.V0_2
import H0.u0

import U.X2_2

import X.a0_2

import android.content.Context

import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel

import i5.t
import i5.x_2

import kotlin.jvm.internal.Lambda

import model.GroceryItem
import U.b
import H0.a
import W0.a
import W0.n

internal class SubmitGroceryListAction(
    private val viewModel: GroceryViewModel,
    private val keyboardController: V0_2?,
    private val scope: x_2,
    private val groceryInputDelegate: a0_2,
    private val newListNameDelegate: a0_2,
    private val catalogGroceriesDelegate: X.V0_2,
    private val showSuggestionsDelegate: a0_2,
    private val showAddItemsDialogDelegate: a0_2,
    private val homeScreenSnackbarHostState: X2_2,
    private val context: Context,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Input is split into lines, trimmed, and blank lines dropped; "milk\n \n eggs" gives two
        // items.
        val items = groceryInput(groceryInputDelegate).a.n.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        if (items.isNotEmpty()) {
            val listName = newListName(newListNameDelegate)
            viewModel.createListAndAddItems(listName, items)
            // Items not yet in the catalog (case-insensitive) are added to it.
            items.forEach { itemName ->
                if (catalogGroceries(catalogGroceriesDelegate).none { it.name.equals(itemName, ignoreCase = true) }) {
                    viewModel.addCatalogGrocery(GroceryItem(0, itemName, false))
                }
            }
            // The form is only cleared after a successful submit, so empty input keeps the dialog
            // open.
            setGroceryInput(groceryInputDelegate, W0.x_2(0L, 6, ""))
            setShowSuggestions(showSuggestionsDelegate, false)
            setShowAddItemsDialog(showAddItemsDialogDelegate, false)
            (keyboardController as u0?)?.a()
            setNewListName(newListNameDelegate, "")
        } else {
            // Empty input shows a snackbar from a coroutine, because showing it suspends.
            scope.t {
                val msg = context.getString(R.string.home_grocery_input_empty)
                homeScreenSnackbarHostState.b(msg)
            }
        }
    }
}
