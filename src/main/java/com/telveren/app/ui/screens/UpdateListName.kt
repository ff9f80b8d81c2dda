/*
 * Stores each string it receives in newListName, replacing the previous value.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

private class UpdateListName(
    private val newListName: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        newListName.value = it
    }
}
