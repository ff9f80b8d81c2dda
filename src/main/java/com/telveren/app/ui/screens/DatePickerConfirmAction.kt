/*
 * Serves as a () -> Unit click callback and reads the picker state each time it is called, not
 * when it is built.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SnackbarHostState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Passes the picked date on and closes the dialog; without a selection a snackbar is shown instead.
internal class DatePickerConfirmAction(
    private val datePickerState: DatePickerState,
    private val scope: CoroutineScope,
    private val onDateSelected: (Long) -> Unit,
    private val onDismiss: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // selectedDateMillis stays null until the user picks a day.
        val selectedDateMillis = datePickerState.selectedDateMillis
        if (selectedDateMillis != null) {
            // The date is delivered before onDismiss closes the dialog.
            onDateSelected.invoke(selectedDateMillis.toLong())
            onDismiss.invoke()
        } else {
            // showSnackbar suspends, so it runs in the given scope, and the dialog stays open for
            // another try.
            scope.launch {
                showDateNotSelectedSnackbar(snackbarHostState, context)
            }
        }
    }
}
