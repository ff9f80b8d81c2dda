/*
 * Re-saves a loaded grocery list with updatedAt set to now in epoch milliseconds.
 */
package jobs

import com.telveren.app.ui.viewmodel.GroceryViewModel
import java.util.Date

suspend fun updateItemTimestampJob(viewModel: GroceryViewModel, itemId: Int) {
    val item = viewModel.groceryLists.value.find { it.id == itemId }
    // Ids missing from the loaded lists are ignored.
    if (item != null) {
        viewModel.groceryListRepository.save(item.copy(updatedAt = Date().time))
    }
}
