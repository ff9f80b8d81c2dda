/*
 * Click callback that sets the delete-confirmation flag to true; it never clears it.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class SetShowDeleteConfirmDialogTrue(
    private val showDeleteConfirmDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirmDialog.value = true
    }
}
