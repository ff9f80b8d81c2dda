package com.telveren.app.ui.screens

// Default content type selector for list items: every item has a null content type.
object NullItemKey : (Any?) -> Nothing? {
  /**
   * Returning null for every item puts all items in one shared content type.
   */
  override fun invoke(p1: Any?): Nothing? = null
}
