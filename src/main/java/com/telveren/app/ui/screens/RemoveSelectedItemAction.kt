/*
 * Removes a name from the draft selection. MutableList.remove drops only the first match and does
 * nothing if the name is absent.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class RemoveSelectedItemAction(
    private val selectedItemsDraft: SnapshotStateList<String>,
) : (String) -> Unit {
    override fun invoke(item: String) {
        selectedItemsDraft.remove(item)
    }
}
