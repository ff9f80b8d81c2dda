/*
 * Turns a key function on items into one on indexes by applying it to the list entry at that
 * index.
 */
package com.telveren.app.ui.screens

import catalog.CatalogItem

internal class ItemKeyAt(
    private val key: (CatalogItem) -> Any,
    private val items: List<CatalogItem>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key.invoke(items.get(i))
}
