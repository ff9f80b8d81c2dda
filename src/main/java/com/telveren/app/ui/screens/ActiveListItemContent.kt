/*
 * Renders one row of a lazy list of grocery lists: the list at index in items is shown by
 * ActiveListDisplay and marked active when it equals the first entry of sortedGroceryLists.
 * Setting a list active launches UpdateItemTimestampJob in the view model's scope and, as a
 * separate coroutine in the caller's scope, shows a confirmation snackbar, so the snackbar does
 * not wait for the job.
 */
package com.telveren.app.ui.screens

import D4.GroceryList
import H4.UpdateItemTimestampJob
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ActiveListItemContent(
    private val items: List<GroceryList>,
    private val sortedGroceryLists: List<GroceryList>,
    private val viewModel: GroceryViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val context: Context,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composable: Composer, composer: Int) {
        // Record whether the item scope and index changed, so unchanged items can be skipped.
        var composer2 = composer
        if ((composer2 and 6) == 0) {
            composer2 = composer2 or if (composable.changed(lazyItemScope)) 4 else 2
        }
        if ((composer2 and 48) == 0) {
            composer2 = composer2 or if (composable.changed(index)) 32 else 16
        }
        // Skips the body only when the flags report both scope and index unchanged and the
        // composer allows skipping.
        if (!composable.shouldExecute(composer2 and 1, (composer2 and 147) != 146)) {
            composable.skipToGroupEnd()
            return
        }
        val group = items[index]
        composable.startReplaceableGroup(46620498)
        // first() throws on an empty sortedGroceryLists, so it must hold at least one list
        // whenever a row is drawn.
        val lastValue = group == sortedGroceryLists.first()
        val model = viewModel
        ActiveListDisplay(
            groceryList = group,
            viewModel = model,
            snackbarHostState = snackbarHostState,
            modifier = null,
            navController = navController,
            isActive = lastValue,
            onSetActive = { pick ->
                model.viewModelScope.launch(block = UpdateItemTimestampJob(model, pick, null))
                scope.launch {
                    // The message names this row's list, group, not the pick argument.
                    snackbarHostState.showSnackbar(context.getString(R.string.home_list_set_as_active, group.name))
                }
            },
            composer = composable,
            changed = 33224,
            changed1 = 8,
        )
        // Closes the group opened above; the early return happens before that group opens, so no
        // group is left unbalanced.
        composable.endReplaceableGroup()
    }
}
