/*
 * Returns null for any item, so no key or type is supplied.
 */
package com.telveren.app.ui.screens

class ItemsNullKey<T> : (T) -> Nothing?{override fun invoke(it: T): Nothing? = null
}
