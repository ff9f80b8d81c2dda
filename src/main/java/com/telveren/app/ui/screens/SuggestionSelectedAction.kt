/*
 * Applies a tapped suggestion. It replaces the field's last line with the suggestion's name and
 * ends the text with a newline, cursor at the end. It then hides suggestions, clears the search
 * query and hides the keyboard if there is one.
 */
package com.telveren.app.ui.screens

import model.Suggestion
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.telveren.app.ui.viewmodel.GroceryViewModel

internal class SuggestionSelectedAction(private val grocery:Suggestion, private val viewModel:GroceryViewModel, private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?, private val groceryInput:androidx.compose.runtime.MutableState<TextFieldValue>, private val showSuggestions:androidx.compose.runtime.MutableState<Boolean>) : () -> Unit{override fun invoke() {
val lines = groceryInput.value.annotatedString.text.split("\n").toMutableList()
lines[lines.lastIndex] = grocery.name
// "eggs\nmi" becomes "eggs\nmilk\n". Trailing newlines are trimmed first, so exactly one newline
// ends the text.
val newInput = lines.joinToString("\n").trimEnd('\n') + "\n"
groceryInput.value = TextFieldValue(newInput, TextRange(newInput.length))
showSuggestions.value = false
viewModel.updateSearchQuery("")
keyboardController?.hide()
}}
