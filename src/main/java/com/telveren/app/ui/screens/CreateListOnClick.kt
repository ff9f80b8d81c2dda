/*
 * Confirms the list-name dialog. A non-blank name creates a list from any drafted items, shows a
 * success snackbar and navigates home. A blank name only shows a message. Either way, the dialog
 * is then closed and the name cleared.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateListOnClick(
    private val selectedItemsDraft: SnapshotStateList<String>,
    private val viewModel: GroceryViewModel,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val newListName: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val context: android.content.Context,
    private val showListNameDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only names count as blank and take the else branch.
        if (newListName.value.isNotBlank()) {
            // With no drafted items, no list is created, but navigation home still happens.
            if (selectedItemsDraft.isNotEmpty()) {
                // Copies the draft so the view model receives a plain list rather than the live
                // snapshot state list.
                val items = selectedItemsDraft.toList()
                val name = newListName.value.trim()
                viewModel.createListFromDraft(items, name)
                scope.launch {
                    snackbarHostState.showSnackbar(
                        context.getString(com.telveren.app.R.string.list_created_success, name),
                    )
                }
            }
            navController.navigate("home") {
                // Pops everything up to and including the start destination, so home becomes the
                // sole back stack entry.
                popUpTo(navController.graph.findStartDestination().id) { inclusive = true }
                launchSingleTop = true
            }
        } else {
            scope.launch {
                snackbarHostState.showSnackbar(
                    context.getString(com.telveren.app.R.string.home_no_list_name_dialog_message),
                )
            }
        }
        // Runs right after the snackbar coroutine is launched, not after the snackbar is
        // dismissed, so the dialog closes at once.
        showListNameDialog.value = false
        newListName.value = ""
    }
}
