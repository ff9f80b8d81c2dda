/*
 * Streams DAO search matches into the view model, restarting result handling on each new emission.
 */
package jobs

import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun searchGroceriesJob(query: String, viewModel: GroceryViewModel) {
    if (query.length > 0) {
        viewModel.groceryRepository.dao.searchGroceries(query).collectLatest(collectSearchResults(viewModel))
    } else {
        // An empty query makes no DAO call and clears the results.
        viewModel.searchResults.value = emptyList()
    }
}
