/*
 * Text-field change callback that stores the full new value, including cursor and selection, in
 * local state. It then passes only the plain text on to the view model.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.telveren.app.ui.viewmodel.GroceryViewModel

internal class SearchQueryChangeAction(
    private val viewModel: GroceryViewModel,
    private val searchQuery: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        searchQuery.value = newValue
        viewModel.updateSearchQuery(newValue.text)
    }
}
