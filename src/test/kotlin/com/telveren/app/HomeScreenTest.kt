/*
 * Drives the home screen through the UI: naming a list, entering its items one per line, catalog
 * suggestions while typing, the help link in the empty-screen prompt, and the cart button.
 * startList and submit are the two steps of making a list. The first opens the add-items dialog
 * for a name, and the second types the items and confirms. Results are checked both on screen and
 * in the repositories, which are read through await.
 */
package com.telveren.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.first
import model.GroceryList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The home screen creates a list with its items, shows the lists and opens the newest. */
class HomeScreenTest : AppHarness() {

    /**
     * Works only while a single editable field is on screen; onNode fails if several nodes match.
     */
    private fun input() = compose.onNode(hasSetTextAction())

    private fun ok() = string(R.string.dialog_ok_button)

    /** "New list", a name and OK: the add-items dialog for that name is open. */
    private fun startList(name: String) {
        compose.onNodeWithText("New list").performClick()
        settle()
        input().performTextInput(name)
        settle()
        compose.onNodeWithText(ok()).performClick()
        awaitText(string(R.string.home_add_grocery_dialog_title, name))
    }

    private fun submit(items: String) {
        input().performTextInput(items)
        settle()
        compose.onNodeWithText(ok()).performClick()
        settle()
    }

    private fun lists(): List<GroceryList> = await { app.groceryListRepository.allLists.first() }

    private fun catalog(): List<String> = await { app.groceryRepository.allGroceries.first() }.map { it.name }

    /** The cart button: the one button that has neither text nor a description. */
    private val cartButton = hasClickAction() and SemanticsMatcher("unlabelled") {
        // A clickable node with neither text nor a content description. If a second such button
        // appeared, the single-node lookup would fail.
        SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }

    @Test
    fun theEmptyScreensHelpLinkOpensTheHelpScreen() {
        start()
        val prompt = string(R.string.home_enter_list_name_prompt_alt)
        // The prompt resource marks the link with <link_help> tags. The link is the text between
        // them, and the shown text is the prompt with both tags removed.
        val link = prompt.substringAfter("<link_help>").substringBefore("</link_help>")
        val shown = prompt.replace("<link_help>", "").replace("</link_help>", "")
        val node = awaitText(shown)
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the node's text layout, which gives
        // the position of each character.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Aims at the link's middle character in the shown text, so the click lands inside the
        // link. For example, a link at offset 10 with length 4 gives offset 12.
        val linkBox = layouts.single().getBoundingBox(shown.indexOf(link) + link.length / 2)
        node.performTouchInput { click(linkBox.center) }
        settle()
        awaitTitle(string(R.string.title_help_screen))
    }

    @Test
    @Config(qualifiers = "h240dp")
    fun aShortWindowStillShowsHomeAndTheAddItemsDialog() {
        start()
        startList("Weekend")
    }

    @Test
    fun blankListNameWarnsAndKeepsTheNameDialog() {
        start()
        compose.onNodeWithText("New list").performClick()
        settle()
        // Confirming with no name typed.
        compose.onNodeWithText(ok()).performClick()
        awaitText("No list name")
        // The warning's OK closes only the warning; the name dialog stays for another try.
        compose.onAllNodesWithText(ok()).assertCountEquals(2)
        compose.onAllNodesWithText(ok())[1].performClick()
        awaitNoText("No list name")
        input().performTextInput("Weekend")
        settle()
        compose.onNodeWithText(ok()).performClick()
        awaitText(string(R.string.home_add_grocery_dialog_title, "Weekend"))
    }

    @Test
    fun listWithItemsIsCreatedShownAndItsItemsJoinTheCatalog() {
        start()
        startList("Weekend")
        // The empty line between Eggs and Bread is dropped, and the items keep their typed order.
        submit("Milk\nEggs\n\nBread")
        awaitNoText(string(R.string.home_add_grocery_dialog_title, "Weekend"))
        awaitText("Weekend")
        for (item in listOf("Milk", "Eggs", "Bread")) awaitText(item)
        val list = lists().single()
        assertEquals("Weekend", list.name)
        assertEquals(listOf("Milk", "Eggs", "Bread"), list.items)
        // Every item also joins the catalog. Sorting makes the check independent of catalog order.
        assertEquals(listOf("Bread", "Eggs", "Milk"), catalog().sorted())
    }

    @Test
    fun emptyInputShowsTheSnackbarAndKeepsTheDialog() {
        start()
        startList("Weekend")
        // Input of only blanks and newlines counts as no items.
        input().performTextInput(" \n\n")
        settle()
        awaitSnackbar(string(R.string.home_grocery_input_empty)) { compose.onNodeWithText(ok()).performClick() }
        compose.onNodeWithText(string(R.string.home_add_grocery_dialog_title, "Weekend")).assertExists()
        // The rejected input stored no list.
        assertEquals(emptyList<GroceryList>(), lists())
    }

    @Test
    fun typingOffersACatalogItemAndPickingItPutsItOnTheLine() {
        start()
        startList("Weekend")
        submit("Milk\nEggs")
        awaitNoText(string(R.string.home_add_grocery_dialog_title, "Weekend"))
        startList("Party")
        input().performTextInput("Bread\nMi")
        // The suggestion row under the input (the card of "Weekend" also shows "Milk").
        waitUntil("two Milk") { compose.onAllNodesWithText("Milk").fetchSemanticsNodes().size == 2 }
        // Index 1 is the suggestion and index 0 is the entry on the Weekend card, as the comment
        // above notes.
        compose.onAllNodesWithText("Milk")[1].performClick()
        settle()
        // Picking the suggestion replaces the partial "Mi" with the full name and starts a new
        // line.
        assertEquals("Bread\nMilk\n", input().fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        compose.onNodeWithText(ok()).performClick()
        awaitNoText(string(R.string.home_add_grocery_dialog_title, "Party"))
        // Only the new list gets both items; it is picked out by name because two lists exist now.
        assertEquals(listOf("Bread", "Milk"), lists().single { it.name == "Party" }.items)
        // A name already in the catalog is not added again.
        assertEquals(listOf("Bread", "Eggs", "Milk"), catalog().sorted())
    }

    @Test
    fun cartButtonOpensTheNewestListOrSaysThereIsNone() {
        start()
        // With no list yet, the cart button only shows a snackbar.
        awaitSnackbar("No lists yet") { compose.onNode(cartButton).performClick() }
        startList("Weekend")
        submit("Milk")
        awaitNoText(string(R.string.home_add_grocery_dialog_title, "Weekend"))
        startList("Party")
        submit("Cake")
        awaitText("Party")
        // The newest list is the one with the highest id, so Party, the later one created, must
        // win.
        val newest = lists().maxBy { it.id }
        assertEquals("Party", newest.name)
        compose.onNode(cartButton).performClick()
        awaitText(string(R.string.shopping_mode_title))
        awaitText("Cake")
        // Shopping mode shows only the newest list, so Weekend's name must not appear.
        compose.onNodeWithText("Weekend").assertDoesNotExist()
    }
}
