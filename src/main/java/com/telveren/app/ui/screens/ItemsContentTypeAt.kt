/*
 * Maps a list index to the content type of the item at that index.
 */
package com.telveren.app.ui.screens

class ItemsContentTypeAt<T>(private val contentType:(T) -> Any?, private val items:List<T>) : (Int) -> Any?{override fun invoke(idx: Int): Any? = contentType(items[idx])
}
