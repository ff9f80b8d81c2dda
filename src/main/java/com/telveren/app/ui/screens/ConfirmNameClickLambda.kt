/*
 * Keyboard Done handler for the list-name field, matching the confirm button so both paths behave
 * the same; the KeyboardActionScope argument is not used.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope

internal class ConfirmNameClickLambda(
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val newListName: androidx.compose.runtime.MutableState<String>,
    private val showListNameDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val showAddItemsDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val showDialogNoListName: androidx.compose.runtime.MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    // A non-blank name moves on to the add-items dialog; a blank one shows the warning dialog.
    override fun invoke(it: KeyboardActionScope) {
            if (newListName.value.isNotBlank()) {
                showListNameDialog.value = false
                showAddItemsDialog.value = true
                // The keyboard is hidden only on success; on the blank path it stays up so the
                // user can correct the name.
                keyboardController?.hide()
            } else {
                showDialogNoListName.value = true
            }
    }
}
