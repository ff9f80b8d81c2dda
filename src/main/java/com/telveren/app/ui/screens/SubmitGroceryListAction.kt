/*
 * Handles a submit of the add-items form. Input lines are trimmed and blank ones dropped. If any
 * lines remain, a list named from the new-list-name state is created with them, names not yet in
 * the catalog are added to it, and the form is reset with the keyboard hidden. If no lines remain,
 * a coroutine fetches an empty-input message and passes it to the snackbar host state's b.
 */
package com.telveren.app.ui.screens

import U.X2_2
import U.b
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.GroceryItem

internal class SubmitGroceryListAction(
    private val viewModel: GroceryViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val groceryInputDelegate: MutableState<*>,
    private val newListNameDelegate: MutableState<*>,
    private val catalogGroceriesDelegate: State<*>,
    private val showSuggestionsDelegate: MutableState<*>,
    private val showAddItemsDialogDelegate: MutableState<*>,
    private val homeScreenSnackbarHostState: X2_2,
    private val context: Context,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // For example, "Milk\n  \n eggs " gives ["Milk", "eggs"], and an input made only of blank
        // lines gives an empty list.
        val items = groceryInput(groceryInputDelegate).annotatedString.text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        if (items.isNotEmpty()) {
            val listName = newListName(newListNameDelegate)
            // The name is passed as stored, even when it is empty.
            viewModel.createListAndAddItems(listName, items)
            // Items not yet in the catalog (case-insensitive) are added to it.
            items.forEach { itemName ->
                if (catalogGroceries(catalogGroceriesDelegate).none { it.name.equals(itemName, ignoreCase = true) }) {
                    viewModel.addCatalogGrocery(GroceryItem(0, itemName, false))
                }
            }
            setGroceryInput(groceryInputDelegate, W0.x_2(0L, 6, ""))
            setShowSuggestions(showSuggestionsDelegate, false)
            setShowAddItemsDialog(showAddItemsDialogDelegate, false)
            keyboardController?.hide()
            setNewListName(newListNameDelegate, "")
        } else {
            // The work is launched rather than called directly, so invoke returns at once and b
            // runs in scope.
            scope.launch {
                val msg = context.getString(R.string.home_grocery_input_empty)
                homeScreenSnackbarHostState.b(msg)
            }
        }
    }
}
