/*
 * Draws a clear button for the grocery field only while the field holds text. Pressing it empties
 * the field, hides suggestions and clears the view model's search query.
 */
package com.telveren.app.ui.screens

import androidx.compose.ui.text.input.TextFieldValue
import com.telveren.app.ui.viewmodel.GroceryViewModel

internal class ClearInputButtonContent(private val groceryInput:androidx.compose.runtime.MutableState<TextFieldValue>, private val viewModel:GroceryViewModel, private val showSuggestions:androidx.compose.runtime.MutableState<Boolean>) : (androidx.compose.runtime.Composer, Int) -> Unit{override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
// Skip recomposition when nothing changed
if (changed and 0xb != 2 || !composer.skipping) {
// An empty field leaves this branch without a call, so the button is absent rather than disabled.
if (groceryInput.value.annotatedString.text.isNotEmpty()) { U.B2_2.i({
groceryInput.value = TextFieldValue("")
showSuggestions.value = false
viewModel.updateSearchQuery("")
}, null, false, null, `ComposableSingletons$HomeScreenKt`.`lambda-8`, composer, 196608, 30)}
} else { composer.skipToGroupEnd()}
}}
