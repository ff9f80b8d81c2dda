/*
 * Callback with no arguments that resets the shared search query to empty text, with the cursor at
 * the start.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearSearchAction(
    private val searchQuery: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        searchQuery.value = TextFieldValue("")
    }
}
