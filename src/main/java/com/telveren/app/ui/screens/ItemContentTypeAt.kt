/*
 * Turns a content-type function on items into one on indexes by reading the list entry at each
 * index.
 */
package com.telveren.app.ui.screens

import catalog.CatalogItem

internal class ItemContentTypeAt(
    private val contentType: (CatalogItem) -> Any?,
    private val items: List<CatalogItem>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType.invoke(items.get(i))
}
