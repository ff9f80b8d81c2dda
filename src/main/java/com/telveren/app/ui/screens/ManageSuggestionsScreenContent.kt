/*
 * Renders a row with two text buttons that start CSV export and CSV import. Both launchers are
 * created and owned by the caller, which also handles the results they return. This class only
 * decides what each launch call is given.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telveren.app.R

internal class ManageSuggestionsScreenContent(
    private val exportCsvLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    private val importCsvLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>
) {
    @Composable
    operator fun invoke() {
        // Export suggests a file name built from the current time in milliseconds, for example
        // grocery_list_1700000000000.csv, so repeated exports get different default names.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically) { ->
            androidx.compose.material3.TextButton(
                onClick = {
                    exportCsvLauncher.launch("grocery_list_${System.currentTimeMillis()}.csv")
                },
                modifier = Modifier
            ) {
                Text(stringResource(R.string.export_csv))
            }
            // Import asks the picker for two CSV MIME types, so files labelled with either type
            // can be chosen.
            androidx.compose.material3.TextButton(
                onClick = {
                    importCsvLauncher.launch(arrayOf("text/csv", "text/comma-separated-values"))
                },
                modifier = Modifier
            ) {
                Text(stringResource(R.string.import_csv))
            }
        }
    }
}
