/*
 * Callback that sets the edit-items dialog flag to true; repeated calls leave it true.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class SetShowEditItemsDialogTrue(
    private val showEditItemsDialogState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showEditItemsDialogState.value = true
    }
}
