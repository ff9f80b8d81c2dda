/*
 * Supplies a composable body, called with a Composer and change flags, whose click handler hides
 * the add dialog and empties the typed name. Both values are MutableState objects shared with the
 * caller, so the reset shows on the next recomposition.
 */
package com.telveren.app.ui.screens

import U.B2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class ManageSuggestionsAddButtonContent(
    private val showAddDialog: MutableState<Boolean>,
    private val newGroceryName: MutableState<String>
) : ((Composer, Int) -> Unit) {
    override fun invoke(composableScope: Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if (changed and 0x000B == 0x0002 && composableScope.skipping) {
            // Returning right after skipToGroupEnd keeps the earlier output of this group, so
            // nothing new is emitted into the skipped group.
            composableScope.skipToGroupEnd()
            return
        }
        // Button that closes the dialog and clears the typed name.
        B2_2.k(
            {
                showAddDialog.value = false
                // Clearing the name means any content reading this same state shows an empty field
                // when the dialog is opened again.
                newGroceryName.value = ""
            },
            null,
            false,
            null,
            null,
            null,
            `ComposableSingletons$ManageSuggestionsScreenKt`.`lambda-5`,
            composableScope,
            0x3000_0006,
            510
        )
    }
}
