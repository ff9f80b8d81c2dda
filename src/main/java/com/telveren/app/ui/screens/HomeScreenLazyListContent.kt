package com.telveren.app.ui.screens

import F.i_2
import F.w_2

import U.X2_2

import X.V0_2
import X.a0_2

import android.content.Context

import com.telveren.app.ui.viewmodel.GroceryViewModel

import i5.x_2

import kotlin.jvm.internal.Lambda
import F.n

/**
 * Keys are the item ids as strings, so rows keep their identity when results reorder.
 */
internal class HomeScreenLazyListContent(
    private val searchResultsDelegate: V0_2,
    private val viewModel: GroceryViewModel,
    private val keyboardController: H0.V0_2?,
    private val groceryInputDelegate: a0_2,
    private val showSuggestionsDelegate: a0_2,
    private val scope: x_2,
    private val homeScreenSnackbarHostState: X2_2,
    private val context: Context,
) : Lambda<Unit>(1), (w_2) -> Unit {
    /**
     * Runs as the content block of a lazy column, adding one suggestion row per current search
     * result.
     */
    override fun invoke(lazyColumn: w_2) {
        // The results are read once, so the count, keys and item lookups all come from the same
        // snapshot.
        val results = searchResults(searchResultsDelegate)
        // One suggestion row per search result; the content type is always null.
        (lazyColumn as i_2).n(
            results.size,
            { index ->
                results[index].id.toString()
            },
            { null },
        ) { index ->
            val item = results[index]
            // Each row gets a click handler and an add handler bound to its own item.
            run {
                SuggestionItem(
                    item,
                    suggestionOnClick(item, viewModel, keyboardController, groceryInputDelegate, showSuggestionsDelegate),
                    suggestionOnAdd(viewModel, item, scope, homeScreenSnackbarHostState, context),
                )
            }
        }
    }
}
