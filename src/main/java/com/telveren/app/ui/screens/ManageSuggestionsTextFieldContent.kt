/*
 * Supplies the composable body of the add dialog's text field as a two-way binding. It shows
 * newGroceryName.value and writes each edit back to that same state, which recomposes the field
 * and is visible to any other content holding the state.
 */
package com.telveren.app.ui.screens

import L.e0_2
import U.s2_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class ManageSuggestionsTextFieldContent(
    private val newGroceryName: MutableState<String>
) : ((Composer, Int) -> Unit) {
    override fun invoke(composableScope: Composer, changed: Int) {
        // Skip when nothing changed since the last composition.
        if (changed and 0x000B == 0x0002 && composableScope.skipping) {
            composableScope.skipToGroupEnd()
            return
        }
        // Text field bound to the typed name.
        s2_2.b(
            newGroceryName.value,
            { newGroceryName.value = it },
            c_2.b(Modifier, 1f),
            false,
            null,
            `ComposableSingletons$ManageSuggestionsScreenKt`.`lambda-7`,
            null,
            e0_2.a(0, 122),
            null,
            true,
            0,
            0,
            null,
            null,
            composableScope,
            0x0018_01B0,
            0x007D_7FB8
        )
    }
}
