/*
 * Shows the stored grocery suggestions as a scrolling list, or a centered message when there are
 * none. Each row's delete action removes the grocery through the view model and then shows a
 * snackbar naming it. The class keeps the list, view model, coroutine scope, snackbar host and
 * context given at construction, and uses them each time it is invoked as a composable.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telveren.app.R
import kotlinx.coroutines.launch

internal class GrocerySuggestionsSection(
    private val sortedGroceries: List<com.telveren.app.data.Grocery>,
    private val viewModel: com.telveren.app.ui.viewmodel.GroceryViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val context: android.content.Context
) {
    @Composable
    operator fun invoke(
        cardScope: androidx.compose.foundation.layout.ColumnScope
    ) {
        // An empty list shows only the message. Nothing is composed in that case, so the view
        // model and snackbar are never touched.
        if (sortedGroceries.isEmpty()) {
            androidx.compose.foundation.layout.Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.no_suggestions_available),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        } else {
            // The 1.dp spacing plus a divider after every row keeps the entries visually
            // separated, including after the last one.
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = Modifier.fillMaxSize().padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // Each row is keyed by the grocery id, so row state follows its grocery when the
                // sorted order changes or a row is deleted. Ids must be unique within the list,
                // because LazyColumn rejects duplicate keys.
                items(
                    items = sortedGroceries,
                    key = {
                        it.id
                    }
                ) {
                    // The deletion is handed to the view model before the snackbar is launched.
                    // showSnackbar suspends, so it runs in the given scope rather than inside the
                    // click handler.
                    GrocerySuggestionItem(
                        onDelete = {
                            viewModel.delete(it)
                            scope.launch {
                                // The grocery name fills the string resource's format argument, so
                                // the message names the removed item.
                                snackbarHostState.showSnackbar(context.getString(com.telveren.app.R.string.suggestion_deleted, it.name))
                            }
                        },
                        grocery = it
                    )
                    androidx.compose.material3.HorizontalDivider()
                }
            }
        }
    }
}
