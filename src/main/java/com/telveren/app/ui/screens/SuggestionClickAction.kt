/*
 * Handles a tap on a catalog suggestion. If the item's name is not yet in the draft selection, the
 * name is appended and the search is reset. If the name is already there, an already-in-list
 * snackbar is launched on the given coroutine scope.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import catalog.CatalogItem
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuggestionClickAction(
    private val selectedItemsDraft: SnapshotStateList<String>,
    private val viewModel: GroceryViewModel,
    private val scope: CoroutineScope,
    private val searchQuery: MutableState<TextFieldValue>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (CatalogItem) -> Unit {
    override fun invoke(item: CatalogItem) {
        val value: String = item.name
        // Duplicates are detected by name, so two catalog items that share a name count as the
        // same entry.
        if (!selectedItemsDraft.contains(value)) {
            selectedItemsDraft.add(value)
            // Both the local field and the view model query are cleared, so the two stay in step,
            // as they do in SearchQueryChangeAction.
            searchQuery.value = TextFieldValue("")
            viewModel.updateSearchQuery("")
        } else {
            // Already selected: tell the user instead of adding a duplicate.
            val alreadyInListSnackbar =
                AlreadyInListSnackbar(snackbarHostState, context, item)
            // invoke is not a suspend function, so the suspending snackbar call must be launched
            // in scope instead of being called directly.
            scope.launch { alreadyInListSnackbar() }
        }
    }
}
