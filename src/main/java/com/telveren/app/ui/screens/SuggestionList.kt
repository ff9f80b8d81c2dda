/*
 * Fills a LazyColumn scope with one row per displayed suggestion. Each row is keyed by the item's
 * id and has a null content type. Every row is drawn through one SuggestionItemContent that shares
 * the selection, query, view model, scope, snackbar host and context.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import catalog.CatalogItem
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope

internal class SuggestionList(
    private val displayedSuggestions: List<CatalogItem>,
    private val selectedItemsDraft: SnapshotStateList<String>,
    private val viewModel: GroceryViewModel,
    private val scope: CoroutineScope,
    private val searchQuery: MutableState<TextFieldValue>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        // One renderer is built per invocation and reused by every row, because the rows differ
        // only by index.
        val itemContent = SuggestionItemContent(
            displayedSuggestions,
            selectedItemsDraft,
            viewModel,
            scope,
            searchQuery,
            snackbarHostState,
            context,
        )
        // LazyColumn requires keys to be unique, so ids must not repeat within
        // displayedSuggestions. The key and content-type adapters read the same list by the same
        // index as the row content.
        `$this$LazyColumn`.items(
            displayedSuggestions.size,
            ItemKeyAt(SuggestionKey, displayedSuggestions),
            ItemContentTypeAt(NullContentType, displayedSuggestions),
        ) { index ->
            itemContent.Content(index)
        }
    }
}
