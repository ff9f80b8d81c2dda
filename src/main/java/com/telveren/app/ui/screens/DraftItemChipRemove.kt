/*
 * Binds one item name to a removal callback as a no-argument click handler.
 */
package com.telveren.app.ui.screens

internal class DraftItemChipRemove(
    private val onRemove: (String) -> Unit,
    private val itemName: String
) : () -> Unit {

    override fun invoke() {
        onRemove(itemName)
    }
}
