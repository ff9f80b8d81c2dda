/*
 * A start-shopping callback that treats the first entry of sortedGroceryLists as the active list.
 * With no lists it shows a no-active-list snackbar; with an active list that has no items it shows
 * an empty-list snackbar; otherwise it navigates to the start shopping route for that list's id.
 */
package com.telveren.app.ui.screens

import D4.GroceryList
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import com.telveren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

private class StartShoppingAction(
    private val sortedGroceryLists: List<GroceryList>,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // firstOrNull returns null on an empty sortedGroceryLists instead of throwing, which sends
        // control to the no-active-list branch.
        val activeListValue = sortedGroceryLists.firstOrNull()
        if (activeListValue != null) {
            if (activeListValue.items.isEmpty()) {
                scope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.home_start_shopping_empty_list))
                }
            } else {
                // The route is the path with the id appended; for example, id 7 gives
                // start_shopping_screen/7.
                navController.navigate("start_shopping_screen/" + activeListValue.id)
            }
        } else {
            scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.home_start_shopping_no_active_list))
            }
        }
    }
}
