/*
 * Turns a per-item key function into an index-based one by passing items[index] to key; an index
 * outside items throws.
 */
package com.telveren.app.ui.screens

import kotlin.jvm.internal.Lambda

class ItemKeyLambda(private val key: (Any?) -> Any, private val items: List<Any?>) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
