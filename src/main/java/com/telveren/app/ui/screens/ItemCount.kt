/*
 * Callback that returns the list's current item count on each call.
 */
package com.telveren.app.ui.screens

import model.GroceryList

internal class ItemCount(private val groceryList: GroceryList) : () -> Int {
    override fun invoke(): Int {
        return groceryList.items.size
    }
}
