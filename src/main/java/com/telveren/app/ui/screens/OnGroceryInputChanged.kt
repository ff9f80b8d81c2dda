/*
 * Handles each edit of the multi-line grocery field. It stores the new value, shows suggestions
 * while there is any text, and searches on the line being typed. When an edit adds a line and the
 * newline count reaches the threshold, it scrolls to the bottom. The old newline count must be
 * read before the state is overwritten, or the comparison would never see growth.
 */
package com.telveren.app.ui.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OnGroceryInputChanged(private val viewModel:GroceryViewModel, private val maxLinesBeforeScroll:Int, private val scope:CoroutineScope, private val groceryInput:androidx.compose.runtime.MutableState<TextFieldValue>, private val showSuggestions:androidx.compose.runtime.MutableState<Boolean>, private val scrollState:androidx.compose.foundation.ScrollState, private val bringIntoViewRequester:androidx.compose.foundation.relocation.BringIntoViewRequester) : (TextFieldValue) -> Unit{override fun invoke(it: TextFieldValue) {
val oldLineCount = groceryInput.value.annotatedString.text.count { c -> c == '\n' }
val newLineCount = it.annotatedString.text.count { c -> c == '\n' }
groceryInput.value = it
val currentInput = it.annotatedString.text
showSuggestions.value = currentInput.isNotEmpty()
if (currentInput.isNotEmpty()) {
// Suggestions are looked up for the line currently being typed
val currentLine = currentInput.split("\n").last().trim()
// For "eggs\nmil" the query is "mil". With a trailing newline the last line is empty, so the query
// is blank while suggestions stay shown.
viewModel.updateSearchQuery(currentLine)
} else {
viewModel.updateSearchQuery("")
}
// Keep the newest line visible once the input grows past the scroll threshold
if (newLineCount > oldLineCount && newLineCount >= maxLinesBeforeScroll) {
// With a threshold of 3, going from 2 to 3 newlines scrolls, and deleting lines never does. The
// short delay lets the new line lay out first.
scope.launch { delay(50)
scrollState.animateScrollTo(scrollState.maxValue)
bringIntoViewRequester.bringIntoView()
}
}
}}
