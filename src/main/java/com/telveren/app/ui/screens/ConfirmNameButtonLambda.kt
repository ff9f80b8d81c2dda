/*
 * Confirm-button handler for the list-name dialog, with the same checks as the keyboard Done
 * handler in ConfirmNameClickLambda.
 */
package com.telveren.app.ui.screens

internal class ConfirmNameButtonLambda(
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val newListName: androidx.compose.runtime.MutableState<String>,
    private val showListNameDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val showAddItemsDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val showDialogNoListName: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
                            // isNotBlank also rejects whitespace-only input, so "   " raises the
                            // warning and leaves the name dialog open; a valid name is kept, not
                            // cleared.
                            if (newListName.value.isNotBlank()) {
                                showListNameDialog.value = false
                                showAddItemsDialog.value = true
                                keyboardController?.hide()
                            } else {
                                showDialogNoListName.value = true
                            }
    }
}
