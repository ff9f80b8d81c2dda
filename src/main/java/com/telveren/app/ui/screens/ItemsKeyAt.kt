/*
 * Maps a list index to the key of its item; an index outside the list throws.
 */
package com.telveren.app.ui.screens

class ItemsKeyAt<T>(private val key:(T) -> Any, private val items:List<T>) : (Int) -> Any{override fun invoke(idx: Int): Any = key(items[idx])
}
