/*
 * Keyboard-action callback that hides the software keyboard. Because the controller is nullable,
 * the call does nothing when no controller is available.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(`$this$KeyboardActions`: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
