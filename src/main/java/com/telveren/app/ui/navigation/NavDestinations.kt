package com.telveren.app.ui.navigation

/** Routes built from arguments. */
object NavDestinations {
    /** The list screen of [listId] (`list/{listId}`), where a list's name and items are edited. */
    fun editList(listId: Int): String = "list/$listId"
}
