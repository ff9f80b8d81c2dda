/*
 * Shows a snackbar saying a catalog item is already in the list, with the item's name formatted
 * into a string resource.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import catalog.CatalogItem
import com.telveren.app.R

internal class AlreadyInListSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val item: CatalogItem,
) {
    suspend operator fun invoke() {
        val message = context.getString(R.string.item_already_in_list, item.name)
        snackbarHostState.showSnackbar(message)
    }
}
