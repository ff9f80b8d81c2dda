/*
 * Closes the list-name dialog and clears its text, the same reset CreateListOnClick performs at
 * its end.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

private class ResetListNameDialog(
    private val showListNameDialog: MutableState<Boolean>,
    private val newListName: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        showListNameDialog.value = false
        newListName.value = ""
    }
}
