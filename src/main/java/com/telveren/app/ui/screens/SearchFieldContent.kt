/*
 * Draws the trailing clear button for the search field. The button appears only while the query
 * text is non-empty, and tapping it empties the shared query through ClearSearchAction.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal class SearchFieldContent(
    private val searchQuery: MutableState<TextFieldValue>,
) {
    @Composable
    fun Content() {
        // The clear button only shows while there is something to clear.
        if (searchQuery.value.text.length > 0) {
            // remember keeps one callback while this branch stays in composition, so
            // recompositions reuse it. After the text becomes empty and then non-empty again, a
            // new callback is created.
            val onClear = remember { ClearSearchAction(searchQuery) }
            IconButton(
                onClick = onClear,
                modifier = Modifier.size(24.dp),
            ) {
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        }
    }
}
