/*
 * Fills a lazy list with one swipeable row per grocery list, in the order given. Edit is wired to
 * navigation, and saving drafted items goes to the view model, followed by a confirmation
 * snackbar.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import data.GroceryList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyColumnContentLambda(
    private val sortedGroceryLists: List<GroceryList>,
    private val viewModel: GroceryViewModel,
    private val homeScreenSnackbarHostState: androidx.compose.material3.SnackbarHostState,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val context: android.content.Context
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
            // Keying by id keeps each row's remembered state with its list when the order changes;
            // ids must be unique, because duplicate keys make the lazy list throw.
            lazyListScope.items(sortedGroceryLists, key = { it.id }) { list ->
                    com.telveren.app.ui.components.SwipeableGroceryListItem(
                        list = list,
                        navController = navController,
                        onEdit = { navController.navigate(com.telveren.app.ui.navigation.NavDestinations.editList(list.id)) },
                        onSaveItems = { drafts ->
                            viewModel.addMultipleItems(drafts, list.id)
                            scope.launch {
                                // showSnackbar suspends until the snackbar is dismissed, so it
                                // runs in a coroutine; saving 3 drafts formats the message with 3.
                                homeScreenSnackbarHostState.showSnackbar(
                                    context.getString(R.string.snackbar_list_reopened_n_items, drafts.size)
                                )
                            }
                        },
                        previewEmoji = list.previewEmoji
                    )
            }
    }
}
