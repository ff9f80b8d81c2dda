/*
 * Builds the share message anew on each call from the list held since construction. It wraps the
 * message in an ACTION_SEND intent and opens it through the system chooser.
 */
package com.telveren.app.ui.screens

import model.GroceryList
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.content.Intent
import com.telveren.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shares the list as plain text; shows a snackbar if the chooser cannot be started.
internal class ShareListAction(
    private val context: Context,
    private val groceryList: GroceryList,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        val shareText = buildString {
            // The layout is a header line, a blank line, then one bullet per item. For example,
            // items "milk" and "eggs" give the header, an empty line, "• milk" and "• eggs".
            appendLine(context.getString(R.string.share_list_header, groceryList.title))
            appendLine()
            if (groceryList.items.isNotEmpty()) {
                groceryList.items.forEach { item ->
                    appendLine("• $item")
                }
            } else {
                // An empty list still gets a body line, so the shared text is not just the header.
                appendLine(context.getString(R.string.share_list_empty))
            }
        }

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // trim drops the trailing newline that the last appendLine leaves.
            putExtra(Intent.EXTRA_TEXT, shareText.trim())
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject_title, groceryList.title))
        }

        try {
            // Any exception here, such as no app able to take the intent, falls through to the
            // snackbar instead of crashing.
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_list_title)))
        } catch (_: Exception) {
            // showSnackbar suspends, so it needs a coroutine from the given scope.
            scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.share_error))
            }
        }
    }
}
