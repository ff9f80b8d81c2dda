/*
 * Passes a grocery list to the repository's save call and suspends until it returns.
 */
package jobs

import com.telveren.app.ui.viewmodel.GroceryViewModel
import model.GroceryList

suspend fun saveItemJob(viewModel: GroceryViewModel, item: GroceryList) {
    viewModel.groceryListRepository.save(item)
}
