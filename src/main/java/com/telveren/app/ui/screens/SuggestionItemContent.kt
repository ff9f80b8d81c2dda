/*
 * Renders one suggestion row by index. It reads the item from the list and draws it with
 * CatalogSuggestionItem, wiring the tap to a SuggestionClickAction. That action works on the
 * shared draft selection, query state, view model, coroutine scope, snackbar host and context.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import catalog.CatalogItem
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope

internal class SuggestionItemContent(
    private val items: List<CatalogItem>,
    private val selectedItemsDraft: SnapshotStateList<String>,
    private val viewModel: GroceryViewModel,
    private val scope: CoroutineScope,
    private val searchQuery: MutableState<TextFieldValue>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    @Composable
    fun Content(index: Int) {
        // The index must lie within items, or get throws. SuggestionList gives this same list's
        // size as the row count, so every index it passes is valid.
        val item = items.get(index)
        // A fresh click action is built on each composition of this row. It holds only references
        // to shared state, so replacing it loses nothing.
        CatalogSuggestionItem(
            item,
            SuggestionClickAction(
                selectedItemsDraft,
                viewModel,
                scope,
                searchQuery,
                snackbarHostState,
                context,
            ),
        )
    }
}
