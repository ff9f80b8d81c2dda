/*
 * Cancel handler that hides the list-name dialog and resets the typed name, so a reopened dialog
 * shows no leftover text.
 */
package com.telveren.app.ui.screens

internal class CancelNameLambda(
    private val showListNameDialog: androidx.compose.runtime.MutableState<Boolean>,
    private val newListName: androidx.compose.runtime.MutableState<String>
) : () -> Unit {
    override fun invoke() {
            showListNameDialog.value = false
            newListName.value = ""
    }
}
