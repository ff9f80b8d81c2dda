/*
 * A callback that sets the shared showListNameDialog state to true; this class never sets it back
 * to false.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

private class ShowListNameDialogAction(private val showListNameDialog: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showListNameDialog.value = true
    }
}
