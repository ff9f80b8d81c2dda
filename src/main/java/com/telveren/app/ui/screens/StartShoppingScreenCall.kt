package com.telveren.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.telveren.app.ui.viewmodel.GroceryViewModel

/**
 * The shopping routes' lowered call: `StartShoppingScreenKt.StartShoppingScreen(navController,
 * listId, viewModel, composer, changed, default)`; `$default` bit 2 set means the view model takes
 * its default.
 */
object StartShoppingScreenKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun StartShoppingScreen(
        navController: NavController,
        listId: Int,
        viewModel: GroceryViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // A null viewModel is treated like bit 2 set. For example, default 4 with a non-null model
        // still uses the default view model, and default 0 with a model uses that model.
        val content: @Composable () -> Unit = {
            if (default and 4 != 0 || viewModel == null) StartShoppingScreen(navController, listId)
            else StartShoppingScreen(navController, listId, viewModel)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
