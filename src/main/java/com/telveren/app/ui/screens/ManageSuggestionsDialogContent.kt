/*
 * Supplies the composable body for the confirm action of the add-suggestion dialog. Its click
 * handler trims the typed name. A non-blank name is added through the view model as a new Grocery
 * and confirmed in a snackbar, then the name is cleared and the dialog is hidden. A blank name
 * only shows an error snackbar and leaves the dialog open with its text. Snackbars run in
 * coroutines on the passed scope because showSnackbar suspends.
 */
package com.telveren.app.ui.screens

import U.B2_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import model.Grocery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ManageSuggestionsDialogContent(
    private val viewModel: GroceryViewModel,
    private val scope: CoroutineScope,
    private val newGroceryName: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val showAddDialog: MutableState<Boolean>
) : ((Composer, Int) -> Unit) {
    override fun invoke(composableScope: Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if (changed and 0x000B == 0x0002 && composableScope.skipping) {
            composableScope.skipToGroupEnd()
            return
        }
        // Button that adds the trimmed name as a suggestion, or reports that it is empty.
        B2_2.k(
            {
                // Trimming first means input such as "   " counts as empty, and "  milk " is
                // stored and shown as "milk".
                val trimmed = newGroceryName.value.trim()
                if (trimmed.isNotEmpty()) {
                    viewModel.addGrocery(Grocery(0, trimmed, false))
                    // launch returns at once, so the resets below run without waiting for the
                    // snackbar to be dismissed.
                    scope.launch {
                        snackbarHostState.showSnackbar(
                            context.getString(R.string.suggestion_added, trimmed)
                        )
                    }
                    newGroceryName.value = ""
                    showAddDialog.value = false
                } else {
                    scope.launch {
                        snackbarHostState.showSnackbar(
                            context.getString(R.string.suggestion_empty_error)
                        )
                    }
                }
            },
            null,
            false,
            null,
            null,
            null,
            `ComposableSingletons$ManageSuggestionsScreenKt`.`lambda-4`,
            composableScope,
            0x3000_0000,
            510
        )
    }
}
