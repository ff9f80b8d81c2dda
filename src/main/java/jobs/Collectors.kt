package jobs

import com.telveren.app.ui.viewmodel.GroceryViewModel
import com.telveren.app.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import model.Grocery
import kotlin.coroutines.Continuation

/** Sets the manual language selection switch from the stored value. */
fun primarySettingCollector(viewModel: SettingsViewModel): suspend (Boolean) -> Unit = { viewModel.darkMode.value = it }

/** Sets the language code from the stored value. */
fun secondarySettingCollector(viewModel: SettingsViewModel): suspend (String) -> Unit = { viewModel.language.value = it }

/** Sets the theme colour from the stored value. */
fun tertiarySettingCollector(viewModel: SettingsViewModel): suspend (String) -> Unit = { viewModel.selectedTheme.value = it }

/** Publishes each emitted search result as the view model's search results. */
fun collectSearchResults(viewModel: GroceryViewModel): suspend (List<Grocery>) -> Unit = { viewModel.searchResults.value = it }

/**
 * The coroutine body that makes the list with [itemId] the newest (the active list); launched as
 * `launch(block = UpdateItemTimestampJob(viewModel, id, null))`. The continuation argument is unused.
 */
class UpdateItemTimestampJob(
    private val viewModel: GroceryViewModel,
    private val itemId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the work runs in whichever coroutine invokes this and
     * takes that coroutine's dispatcher and cancellation. The continuation given to the
     * constructor is dropped and never resumed.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateItemTimestampJob(viewModel, itemId)
}
