/*
 * Emits one DraftItemChip per drafted item into a lazy grid, wiring each chip to remove its item
 * from the shared draft list.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

// ── Selected-items draft grid ────────────────────────────────────────────────
internal class DraftItemsGrid(
    private val selectedItemsDraft: SnapshotStateList<String>,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Removal goes by value, so with duplicate names only the first matching entry is removed.
        lazyGridScope.items(selectedItemsDraft) { item ->
            DraftItemChip(item, remember<(String) -> Unit> { { selectedItemsDraft.remove(it) } })
        }
    }
}
