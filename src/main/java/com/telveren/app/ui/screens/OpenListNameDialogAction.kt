/*
 * Callback with no arguments that sets the shared showListNameDialog flag to true. Calling it
 * again leaves the flag true.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenListNameDialogAction(
    private val showListNameDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showListNameDialog.value = true
    }
}
