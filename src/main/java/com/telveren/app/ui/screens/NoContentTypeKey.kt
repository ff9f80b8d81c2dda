/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.telveren.app.ui.screens

import kotlin.jvm.internal.Lambda

object NoContentTypeKey : Lambda<Void?>(1), (Any?) -> Void? {
    override fun invoke(it: Any?): Void? = null
}
