/*
 * Works as a click callback that sets the shared add-dialog flag to true.
 */
package com.telveren.app.ui.screens

internal class ShowAddDialogOnClick(
    private val showAddDialog: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showAddDialog.value = true
    }
}
