/*
 * Maps a list index to its item's key via the selector.
 */
package com.telveren.app.ui.screens

class ItemKeyProvider(
  private val keySelector: (Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any {
  override fun invoke(p1: Int) = keySelector(items[p1])
}
