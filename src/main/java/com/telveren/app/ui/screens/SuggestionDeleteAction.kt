/*
 * Deletes the given suggestion through the view model, then shows a snackbar naming it from the
 * suggestion_deleted string resource.
 */
package com.telveren.app.ui.screens

import model.Suggestion
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuggestionDeleteAction(private val viewModel:GroceryViewModel, private val grocery:Suggestion, private val scope:CoroutineScope, private val homeScreenSnackbarHostState: androidx.compose.material3.SnackbarHostState, private val context: android.content.Context) : () -> Unit{override fun invoke() {
viewModel.deleteGrocery(grocery)
// The snackbar runs in a coroutine because showSnackbar suspends until it is dismissed. The delete
// has already been requested by then.
scope.launch {
homeScreenSnackbarHostState.showSnackbar(context.getString(R.string.suggestion_deleted, grocery.name))
}
}}
