/*
 * Drives the catalog screen and the archive end to end through the UI. Rows are seeded through the
 * application component's repositories before start(), so the first composition already sees them,
 * and the stored lists are read back afterwards. Each test starts the app once. The tap, create
 * and openArchive helpers settle after their clicks, so the next node query sees the updated tree.
 */
package com.telveren.app

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import injection.ApplicationInjector
import kotlinx.coroutines.flow.first
import model.Grocery
import model.GroceryList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The create-a-list-from-the-catalog screen (search, draft, create) and the archive
 * (lists finished in shopping mode; restore, delete, empty message).
 */
class ArchiveAndCatalogTest : AppHarness() {

    /** The app's component, there before the activity starts. */
    private val data get() = ApplicationInjector.from(RuntimeEnvironment.getApplication())

    /**
     * first() takes the flow's current value once, so each call reflects the database at that
     * moment rather than following later changes.
     */
    private fun lists(): List<GroceryList> = await { data.groceryListRepository.allLists.first() }

    private fun archived(): List<GroceryList> = await { data.groceryListRepository.archivedLists.first() }

    /** Catalog "Milk", "Eggs", "Bread"; the app started on the catalog screen. */
    private fun openCatalog() {
        // The inserts finish before start(), so the catalog screen's first load already holds all
        // three names.
        await { listOf("Milk", "Eggs", "Bread").forEach { data.groceryRepository.insert(Grocery(name = it)) } }
        start()
        openFromDrawer(string(R.string.lists_creator_menu_item))
        // Bread appearing means the catalog has loaded, so later queries don't race the first
        // load.
        awaitText("Bread")
    }

    private fun tap(item: String) {
        // Takes the first match, because once a name is in the draft it shows in more than one
        // place.
        compose.onAllNodesWithText(item)[0].performClick()
        settle()
    }

    /** Create list, the name (if any) and OK. */
    private fun create(name: String) {
        // The extended button's label stays its own node under the button.
        compose.onNodeWithText(string(R.string.create_list_button), useUnmergedTree = true).performClick()
        settle()
        // An empty name skips typing and leaves the field blank; that is how the blank-name
        // warning is triggered.
        if (name.isNotEmpty()) {
            // The editable node must also carry the list-name label, which tells it apart from the
            // screen's search field.
            compose.onNode(hasSetTextAction() and hasText(string(R.string.home_list_name_label))).performTextInput(name)
            settle()
        }
        compose.onNodeWithText(string(R.string.dialog_ok_button)).performClick()
        settle()
    }

    private fun openArchive(vararg archivedLists: GroceryList) {
        // The lists are saved before start(), so the archive loads them on its first composition.
        // When no lists are passed, nothing is saved and the archive starts empty.
        await { archivedLists.forEach { data.groceryListRepository.save(it) } }
        start()
        openFromDrawer(string(R.string.drawer_archive))
    }

    @Test
    fun searchShowsTheMatchingCatalogItems() {
        openCatalog()
        // The search field is the only editable node here. "br" matches only Bread.
        compose.onNode(hasSetTextAction()).performTextInput("br")
        // The two non-matches must disappear, and then Bread is checked to still be there.
        awaitNoText("Milk")
        awaitNoText("Eggs")
        awaitText("Bread")
    }

    @Test
    fun tappedItemsFillTheDraftARepeatWarnsAndRemovingDropsOne() {
        openCatalog()
        tap("Milk")
        tap("Bread")
        // The header appears once the draft holds at least one item.
        awaitText(string(R.string.selected_items_header))
        // Each name shows in the catalog and as a draft chip.
        compose.onAllNodesWithText("Milk").assertCountEquals(2)
        compose.onAllNodesWithText("Bread").assertCountEquals(2)
        // A third tap on Milk must not add it again: the snackbar names the item, and the count
        // stays at two.
        awaitSnackbar(string(R.string.item_already_in_list, "Milk")) { tap("Milk") }
        compose.onAllNodesWithText("Milk").assertCountEquals(2)
        // The chips in draft order: Milk, then Bread.
        compose.onAllNodesWithContentDescription(string(R.string.remove_item_from_list))[1].performClick()
        settle()
        // Index 1 was Bread's chip, so Bread is left with only its catalog entry and one remove
        // button remains.
        compose.onAllNodesWithText("Bread").assertCountEquals(1)
        compose.onAllNodesWithContentDescription(string(R.string.remove_item_from_list)).assertCountEquals(1)
    }

    @Test
    fun creatingWithANameMakesTheListOnHome() {
        openCatalog()
        tap("Milk")
        create("Quick")
        // Creating a list leads back to home, where the new list's name then shows.
        awaitText(string(R.string.title_home_screen))
        awaitText("Quick")
        // Exactly one list is stored, holding only the tapped item under the typed name.
        assertEquals(listOf("Quick" to listOf("Milk")), lists().map { it.name to it.items })
    }

    @Test
    fun creatingWithABlankNameWarnsAndMakesNoList() {
        openCatalog()
        tap("Milk")
        awaitSnackbar(string(R.string.home_no_list_name_dialog_message)) { create("") }
        // The blank name stored nothing.
        assertTrue(lists().isEmpty())
    }

    @Test
    fun anArchivedListShowsWithItsItems() {
        // What finishing in shopping mode stores (ShoppingListTest drives that part).
        openArchive(
            GroceryList(name = "Weekend", items = listOf("Tea", "Jam"), isArchived = true, checkedItems = listOf("Tea")),
            GroceryList(name = "Spare", isArchived = true),
        )
        // Spare has no items, so its card shows the empty-items message. Tea and Jam are matched
        // as substrings because the card need not show each in a text of its own.
        awaitText("Weekend")
        awaitText("Tea", substring = true)
        awaitText("Jam", substring = true)
        awaitText(string(R.string.archive_list_empty_items_message))
    }

    @Test
    fun restoreBringsTheListBackToHome() {
        openArchive(GroceryList(name = "Weekend", items = listOf("Tea"), isArchived = true))
        // awaitText returns the button's node, so the click happens only once the button shows.
        awaitText(string(R.string.archive_restore_button)).performClick()
        settle()
        awaitText(string(R.string.title_home_screen))
        awaitText("Weekend")
        // The restored list is now among all lists, and the archive no longer holds it.
        assertEquals(listOf("Weekend"), lists().map { it.name })
        assertTrue(archived().isEmpty())
    }

    @Test
    fun deleteRemovesTheListWithItsMessage() {
        openArchive(GroceryList(name = "Weekend", items = listOf("Tea"), isArchived = true))
        // The snackbar names the deleted list; it has to show and go before the empty message is
        // checked.
        awaitSnackbar(string(R.string.archive_delete_success, "Weekend")) {
            awaitText(string(R.string.archive_delete_button)).performClick()
        }
        awaitText(string(R.string.archive_empty_message))
        // Deleting removes the list from storage outright instead of moving it out of the archive.
        assertTrue(archived().isEmpty())
        assertTrue(lists().isEmpty())
    }

    @Test
    fun anEmptyArchiveSaysSo() {
        // Nothing is passed, so no list is saved before the screen opens.
        openArchive()
        awaitText(string(R.string.archive_empty_message))
    }
}
