/*
 * Flips the expanded flag on each call, so two calls bring back the original value.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState

internal class ToggleItemsSectionExpanded(
    private val isItemsSectionExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isItemsSectionExpanded.value = !isItemsSectionExpanded.value
    }
}
