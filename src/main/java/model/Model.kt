package model

/**
 * A grocery list. [items] are the item names in the order typed (duplicates allowed);
 * [checkedItems] are the names ticked off in shopping mode; an archived list is shown only in the
 * archive. [updatedAt] (epoch millis) orders the lists: the newest one is the active list.
 */
data class GroceryList(
    val id: Int = 0,
    val name: String,
    val items: List<String> = emptyList(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isArchived: Boolean = false,
    val checkedItems: List<String> = emptyList(),
    val previewEmoji: String? = null,
) {
    /**
     * title always returns name, and no separate title is stored.
     */
    val title: String get() = name
}

/** A catalog item (suggestion); [inList] is stored with it and false for new catalog items. */
data class Grocery(val id: Int = 0, val name: String, val inList: Boolean = false)

/**
 * Both aliases are the same type as Grocery, so any change to Grocery applies to them too.
 */
typealias GroceryItem = Grocery
typealias Suggestion = Grocery
