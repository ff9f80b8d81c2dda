package com.telveren.app.ui.screens

import model.GroceryList
import jobs.UpdateItemTimestampJob
import androidx.lifecycle.Y_2
import com.telveren.app.ui.viewmodel.GroceryViewModel
import i5.z_2

/**
 * Marks the list as the first one and launches its update in the view model's scope.
 */
internal class SetAsFirstClick(
    private val onSetAsFirst: Function1<Int, Unit>,
    private val groceryList: GroceryList,
    private val viewModel: GroceryViewModel
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the timestamp job, which runs asynchronously in the view
        // model's scope and so outlives this click.
        onSetAsFirst(groceryList.id)
        val coroutineScope = Y_2.j(viewModel)
        z_2.t(coroutineScope, null, null,
            UpdateItemTimestampJob(viewModel, groceryList.id, null), 3)
    }
}
