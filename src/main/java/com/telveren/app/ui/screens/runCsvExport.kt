/*
 * Writes the given groceries as CSV to the chosen Uri and reports the outcome in a snackbar. Any
 * Exception from the write, or from the success snackbar, is caught and shows the export error
 * message instead.
 */
package com.telveren.app.ui.screens

import model.Grocery
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import android.net.Uri
import com.telveren.app.R

internal suspend fun runCsvExport(
    context: Context,
    sortedGroceries: List<Grocery>,
    uri: Uri,
    snackbarHostState: SnackbarHostState
) {
    try {
        exportGroceriesToCsv(context, sortedGroceries, uri)
        snackbarHostState.showSnackbar(context.getString(R.string.export_success))
    } catch (e: Exception) {
        snackbarHostState.showSnackbar(context.getString(R.string.export_error))
    }
}
