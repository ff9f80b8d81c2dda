/*
 * Maps a list index to its item's content type via the selector.
 */
package com.telveren.app.ui.screens

class ItemContentTypeProvider(
  private val contentTypeSelector: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(p1: Int) = contentTypeSelector(items[p1])
}
