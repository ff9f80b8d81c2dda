package com.telveren.app.ui.screens

import D4.GroceryList
import kotlin.jvm.internal.Lambda

/**
 * Keys lazy items by list id so reordering keeps each item's state.
 */
private object GroceryListIdKey : Lambda<Any>(1), (GroceryList) -> Any {
    override fun invoke(it: GroceryList): Any = it.id
}

/** The key lambda under a name the shopping screen's list (another file) can reach. */
internal val groceryListIdKey: (GroceryList) -> Any get() = GroceryListIdKey
