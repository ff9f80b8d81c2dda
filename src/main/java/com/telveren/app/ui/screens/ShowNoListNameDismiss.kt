/*
 * Zero-argument callback that hides the no-list-name dialog by setting the shared
 * showDialogNoListName flag to false.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Dismisses the no-list-name dialog.
internal class ShowNoListNameDismiss(
    private val showDialogNoListName: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        showDialogNoListName.value = false
    }
}
