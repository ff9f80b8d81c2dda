package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import model.Grocery
import model.GroceryList

/**
 * The lowered call site of the home screen (`HomeScreenKt.HomeScreen(nav, id, null, composer,
 * changed, default)`): bit 1 of [default] leaves listIdToLoad at -1, bit 2 takes the view model
 * from the composition's store owner; the source composable runs on the caller's composer.
 */
object HomeScreenKt {
    /**
     * Mask 2 in default makes the id -1. Mask 4, or a null model, takes viewModel() instead.
     */
    fun HomeScreen(
        navController: NavController,
        listIdToLoad: Int,
        model: GroceryViewModel?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Chosen inside the content, so viewModel() is resolved from the composition it runs in.
        val content: @Composable () -> Unit = {
            val id = if (default and 2 != 0) -1 else listIdToLoad
            val vm = if (default and 4 != 0 || model == null) viewModel<GroceryViewModel>() else model
            com.telveren.app.ui.screens.HomeScreen(navController, id, vm)
        }
        // Always passes 1 as the changed value, whatever changed holds.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

// The home screen's state read and written through its delegates, under the names the lowered
// handlers call (one accessor pair per `by remember { mutableStateOf(...) }` / collected flow).
@Suppress("UNCHECKED_CAST")
internal fun groceryInput(delegate: MutableState<*>): TextFieldValue = delegate.value as TextFieldValue

/**
 * The cast is unchecked. A state of another type accepts the value here and fails only at a later
 * read.
 */
@Suppress("UNCHECKED_CAST")
internal fun setGroceryInput(delegate: MutableState<*>, value: TextFieldValue) {
    (delegate as MutableState<TextFieldValue>).value = value
}

/**
 * A checked cast: a state holding anything but a String throws ClassCastException here.
 */
internal fun newListName(delegate: MutableState<*>): String = delegate.value as String

@Suppress("UNCHECKED_CAST")
internal fun setNewListName(delegate: MutableState<*>, value: String) {
    (delegate as MutableState<String>).value = value
}

/**
 * The cast is unchecked, like the other setters.
 */
@Suppress("UNCHECKED_CAST")
internal fun setShowSuggestions(delegate: MutableState<*>, value: Boolean) {
    (delegate as MutableState<Boolean>).value = value
}

@Suppress("UNCHECKED_CAST")
internal fun setShowAddItemsDialog(delegate: MutableState<*>, value: Boolean) {
    (delegate as MutableState<Boolean>).value = value
}

/**
 * Only the List is checked, not its elements. Wrong element types fail where an item is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun catalogGroceries(delegate: State<*>): List<Grocery> = delegate.value as List<Grocery>

@Suppress("UNCHECKED_CAST")
internal fun searchResults(delegate: State<*>): List<Grocery> = delegate.value as List<Grocery>

/** Tapping a suggestion puts its name on the line being typed (SuggestionSelectedAction). */
@Suppress("UNCHECKED_CAST")
internal fun suggestionOnClick(
    item: Grocery,
    viewModel: GroceryViewModel,
    keyboardController: SoftwareKeyboardController?,
    groceryInputDelegate: MutableState<*>,
    showSuggestionsDelegate: MutableState<*>,
): () -> Unit = SuggestionSelectedAction(
    item,
    viewModel,
    keyboardController,
    groceryInputDelegate as MutableState<TextFieldValue>,
    showSuggestionsDelegate as MutableState<Boolean>,
)

/** The row's second action: removes the suggestion from the catalog (SuggestionDeleteAction). */
internal fun suggestionOnAdd(
    viewModel: GroceryViewModel,
    item: Grocery,
    scope: CoroutineScope,
    homeScreenSnackbarHostState: SnackbarHostState,
    context: Context,
): () -> Unit = SuggestionDeleteAction(viewModel, item, scope, homeScreenSnackbarHostState, context)

/**
 * One catalog suggestion: the name (tap to pick it) and a delete button (DeleteItemBanner's icon).
 */
@Composable
fun SuggestionItem(grocery: Grocery, onClick: () -> Unit, onDelete: () -> Unit) {
    // clickable comes before padding, so the whole padded row picks the suggestion. The small end
    // padding leaves room for the icon button's own touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) keeps the delete button at the end, however long the name is.
        Text(
            text = grocery.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The button handles its own tap, so deleting does not also pick the suggestion.
        IconButton(onClick = onDelete) {
            // DeleteItemBanner's content runs on the current composer with changed 0.
            DeleteItemBanner(grocery.name).invoke(currentComposer, 0)
        }
    }
}

/**
 * A grocery list on the home screen: its name (after the preview emoji, if any) and its items,
 * one per line; tapping the card runs [onClick].
 */
@Composable
fun GroceryListCard(list: GroceryList, onClick: () -> Unit, previewEmoji: String? = list.previewEmoji) {
    // The Card's onClick makes the whole card one tap target.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // With no emoji, only the name is shown. Otherwise it is emoji, space, name, for
            // example "🛒 Weekly".
            Text(
                text = if (previewEmoji.isNullOrEmpty()) list.name else "$previewEmoji ${list.name}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
            )
            // Every item gets its own line, with no limit, so the card grows with the list.
            list.items.forEach { item ->
                Text(
                    text = item,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
