/*
 * Supplies the body of the home screen's lazy suggestion list. It reads the current search results
 * and emits one keyed SuggestionItem row per result. Each row gets click and add handlers built
 * from the shared view model, the input and visibility states, the coroutine scope, the snackbar
 * host state and the context.
 */
package com.telveren.app.ui.screens

import U.X2_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenLazyListContent(
    private val searchResultsDelegate: State<*>,
    private val viewModel: GroceryViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val groceryInputDelegate: MutableState<*>,
    private val showSuggestionsDelegate: MutableState<*>,
    private val scope: CoroutineScope,
    private val homeScreenSnackbarHostState: X2_2,
    private val context: Context,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once, so the row count and each index looked up below come from the
        // same list. Row keys are result ids as text, so two results with id 7 would share the key
        // "7".
        val results = searchResults(searchResultsDelegate)
        // One suggestion row per search result; the content type is always null.
        lazyColumn.items(
            results.size,
            { index ->
                results[index].id.toString()
            },
            { null },
        ) { index ->
            val item = results[index]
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
