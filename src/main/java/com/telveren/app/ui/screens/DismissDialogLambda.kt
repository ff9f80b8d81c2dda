/*
 * Dismiss handler that hides the list-name dialog but keeps the typed name.
 */
package com.telveren.app.ui.screens

internal class DismissDialogLambda(
    private val showListNameDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
            showListNameDialog.value = false
    }
}
