/*
 * Adapts a span function that takes an item string into one that takes a grid index, passing the
 * scope through unchanged.
 */
package com.telveren.app.ui.screens

private class CatalogItemSpan(
    private val span: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, String) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    private val items: List<String>,
) : (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope, Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan {
    /**
     * An index past the end of items throws, so items must be the same list the grid was built
     * from.
     */
    override fun invoke(
        scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope,
        index: Int,
    ): androidx.compose.foundation.lazy.grid.GridItemSpan = span(scope, items[index])
}
