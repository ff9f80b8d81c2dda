/*
 * Deletes the given grocery list by calling the repository's DAO directly.
 */
package jobs

import com.telveren.app.ui.viewmodel.GroceryViewModel
import model.GroceryList

suspend fun deleteItemJob(viewModel: GroceryViewModel, item: GroceryList) {
    viewModel.groceryListRepository.dao.delete(item)
}
