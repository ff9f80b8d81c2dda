/*
 * Shows one grocery list for shopping. It collects the view model's lists, keeps only the list
 * whose id is listId, and lays it out in a LazyColumn whose rows ActiveListItemContent draws. The
 * floating button archives that list, waits on a snackbar, then pops the back stack. The JVM name
 * keeps this file's class apart from the StartShoppingScreenKt object in the same package, which
 * would otherwise take the same default file-class name.
 */
@file:JvmName("StartShoppingScreenContent")

package com.telveren.app.ui.screens

import U.asComposableType
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.launch

/**
 * The shopping view of the list with [listId] (routes `list/{listId}` and
 * `start_shopping_screen/{listId}`): the list through ActiveListDisplay, and a button that
 * finishes shopping by moving the list to the archive.
 */
@Composable
fun StartShoppingScreen(
    navController: NavController,
    listId: Int,
    viewModel: GroceryViewModel = viewModel(),
) {
    // The screen recomposes each time the view model emits new lists.
    val groceryLists by viewModel.groceryLists.collectAsState()
    // It is remembered so that the same host survives recomposition; both the button's coroutine
    // and the row content use it.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is tied to this composition, so the snackbar-then-pop coroutine is cancelled if
    // the screen leaves composition first.
    val scope = rememberCoroutineScope()
    // It is read during composition because getString later runs inside the coroutine, where
    // composition locals cannot be read.
    val context = LocalContext.current
    // The view model's lists come newest first, so the first is the active list.
    val sortedGroceryLists = groceryLists
    // This is recomputed only when the lists or listId change. For example, lists with ids 3 and 7
    // and a listId of 7 give just list 7, while an unknown id gives an empty list.
    val items = remember(groceryLists, listId) { groceryLists.filter { it.id == listId } }
    // This is null when no list has listId; then the button is not shown and the column has no
    // rows.
    val shownList = items.firstOrNull()

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            if (shownList != null) {
                ExtendedFloatingActionButton(
                    text = ComposableSingletons.StartShoppingScreenKt.lambda_1,
                    icon = ComposableSingletons.StartShoppingScreenKt.lambda_2,
                    onClick = {
                        viewModel.archiveList(shownList)
                        // Goes back once the confirmation has been shown.
                        scope.launch {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so the pop waits for it.
                            snackbarHostState.showSnackbar(context.getString(R.string.shopping_mode_list_archived))
                            navController.popBackStack()
                        }
                    },
                )
            }
        },
    ) { innerPadding ->
        val itemContent = rememberComposableLambda(
            -1851442311,
            true,
            ActiveListItemContent(items, sortedGroceryLists, viewModel, snackbarHostState, navController, scope, context),
        )
        // innerPadding keeps the rows clear of the Scaffold's floating button and snackbar area.
        LazyColumn(Modifier.fillMaxSize().padding(innerPadding)) {
            // Each row is keyed by what groceryListIdKey gives for its list, so a row keeps its
            // state across changes to items.
            items(
                count = items.size,
                key = { index -> groceryListIdKey(items[index]) },
                itemContent = itemContent.asComposableType<@Composable LazyItemScope.(Int) -> Unit>(),
            )
        }
    }
}
