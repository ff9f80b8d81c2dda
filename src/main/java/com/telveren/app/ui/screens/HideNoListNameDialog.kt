/*
 * Zero-argument callback that hides the no-list-name dialog by setting its shared visibility flag
 * to false.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Hides the no-list-name dialog.
internal class HideNoListNameDialog(
    private val showDialogNoListName: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        showDialogNoListName.value = false
    }
}
