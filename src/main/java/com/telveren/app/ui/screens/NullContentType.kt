/*
 * Callback that ignores its argument and always returns null as the content type.
 */
package com.telveren.app.ui.screens

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(index: Any?): Nothing? = null
}
