/*
 * Turns a grid index into a key by looking up the item at that index.
 */
package com.telveren.app.ui.screens

private class CatalogItemKey(
    private val key: (String) -> Any,
    private val items: List<String>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
