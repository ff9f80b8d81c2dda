/*
 * Uses the catalog item's id as its key in the lazy list.
 */
package com.telveren.app.ui.screens

import catalog.CatalogItem

internal object SuggestionKey : (CatalogItem) -> Any {
    override fun invoke(item: CatalogItem): Any = item.id
}
