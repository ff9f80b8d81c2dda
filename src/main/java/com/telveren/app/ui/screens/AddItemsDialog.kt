package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import model.Grocery

/**
 * The add-items dialog of the home screen: the bottom-anchored HomeScreenDialogSurface (title,
 * item input, suggestions, cancel and OK) over the whole window. The screen owns the state and
 * hands in values with their change callbacks; the dialog's handlers read and write them as
 * states. Closing (cancel, a successful OK) writes false to the dialog flag, which runs
 * [onDismiss].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AddItemsDialog(
    model: GroceryViewModel,
    containerColor: Color,
    onDismiss: () -> Unit,
    newListName: String,
    onNewListNameChange: (String) -> Unit,
    groceryInput: TextFieldValue,
    onGroceryInputChange: (TextFieldValue) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    scrollState: ScrollState,
    bringIntoViewRequester: BringIntoViewRequester,
    interactionSource: MutableInteractionSource,
    maxLinesBeforeScroll: Int,
    dynamicTextFieldHeight: Dp,
    lineHeight: Dp,
    searchResults: List<Grocery>,
    catalogGroceries: List<Grocery>,
    showSuggestions: Boolean,
    onShowSuggestionsChange: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    context: Context,
) {
    val newListNameState = hoistedState(newListName, onNewListNameChange)
    val groceryInputState = hoistedState(groceryInput, onGroceryInputChange)
    val showSuggestionsState = hoistedState(showSuggestions, onShowSuggestionsChange)
    val showAddItemsDialogState = hoistedState(true) { show -> if (!show) onDismiss() }
    val searchResultsState = rememberUpdatedState(searchResults)
    val catalogGroceriesState = rememberUpdatedState(catalogGroceries)
    Box(Modifier.fillMaxSize()) {
        HomeScreenDialogSurface(
            this,
            containerColor,
            scrollState,
            lineHeight,
            dynamicTextFieldHeight,
            bringIntoViewRequester,
            interactionSource,
            newListNameState,
            groceryInputState,
            scope,
            model,
            maxLinesBeforeScroll,
            showSuggestionsState,
            searchResultsState,
            keyboardController,
            snackbarHostState,
            context,
            showAddItemsDialogState,
            catalogGroceriesState,
        )()
    }
}

/**
 * A state over a value the caller owns: reads give the value of the latest composition, writes go
 * to [onChange] (the caller's state changes and recomposes with the new value).
 */
@Composable
private fun <T> hoistedState(value: T, onChange: (T) -> Unit): MutableState<T> {
    val current = rememberUpdatedState(value)
    val change = rememberUpdatedState(onChange)
    return remember { HoistedState(current, change) }
}

private class HoistedState<T>(
    private val current: State<T>,
    private val change: State<(T) -> Unit>,
) : MutableState<T> {
    override var value: T
        get() = current.value
        set(value) = change.value(value)

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
