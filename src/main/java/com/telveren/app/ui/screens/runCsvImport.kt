/*
 * Reads groceries from the CSV at the given Uri through the view model and reports the outcome in
 * a snackbar. Any Exception is caught and shows the import error message.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.net.Uri
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel

internal suspend fun runCsvImport(
    context: Context,
    viewModel: GroceryViewModel,
    uri: Uri,
    snackbarHostState: SnackbarHostState
) {
    try {
        // The returned count fills the placeholder in the import_success_with_count message.
        val count = importGroceriesFromCsv(context, viewModel, uri)
        snackbarHostState.showSnackbar(
            context.getString(R.string.import_success_with_count, count)
        )
    } catch (e: Exception) {
        snackbarHostState.showSnackbar(context.getString(R.string.import_error))
    }
}
