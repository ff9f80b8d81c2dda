/*
 * Turns a per-item content-type function into an index-based one by passing items[index] to
 * contentType; an index outside items throws.
 */
package com.telveren.app.ui.screens

import kotlin.jvm.internal.Lambda

class ItemContentTypeLambda(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
