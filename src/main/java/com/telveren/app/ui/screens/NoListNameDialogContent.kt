/*
 * Composes the single text button of the no-list-name dialog, which closes the dialog by clearing
 * the shared visibility flag.
 */
package com.telveren.app.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Button of the no-list-name dialog that closes it.
internal class NoListNameDialogContent(
    private val showDialogNoListName: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // remember has no key, so the callback created at first composition is reused, and it
        // keeps the showDialogNoListName passed then.
        val hideListName = remember { HideNoListNameDialog(showDialogNoListName) }
        TextButton(
            onClick = hideListName,
            content = `ComposableSingletons$HomeScreenKt`.`lambda_11$app_release`,
        )
    }
}
