/*
 * Writes each edited text value from the name field back into shared state.
 */
package com.telveren.app.ui.screens

internal class NameChangedLambda(
    private val newListName: androidx.compose.runtime.MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { newListName.value = it }
}
