/*
 * Drives the manage-suggestions screen through the activity harness against the app's real grocery
 * repository. Each test seeds the catalog directly into the repository, starts the app and opens
 * the screen from the drawer. It then acts through the UI, awaits a snackbar or text, and compares
 * the repository's sorted names with the expected list. The export and import tests intercept the
 * document-picker request on the activity shadow and answer it with a file URI, so the screen
 * writes and reads real CSV files.
 */
package com.telveren.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import injection.ApplicationInjector
import kotlinx.coroutines.flow.first
import model.Grocery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The manage-suggestions screen lists, adds and deletes catalog items, exports and imports CSV. */
class ManageSuggestionsTest : AppHarness() {

    /** The app's component, there before the activity starts. */
    private val data get() = ApplicationInjector.from(RuntimeEnvironment.getApplication())

    /**
     * Reads the repository flow once and sorts the names, so assertions do not depend on the
     * repository's own ordering.
     */
    private fun catalog(): List<String> = await { data.groceryRepository.allGroceries.first() }.map { it.name }.sorted()

    private fun open(vararg items: String) {
        // Seeding happens before start() so the screen's first load already holds the items.
        await { items.forEach { data.groceryRepository.insert(Grocery(name = it)) } }
        start()
        openFromDrawer(string(R.string.manage_suggestions_menu_item))
        // Waiting for the export button's label makes sure the screen has opened before a test
        // acts on it.
        awaitText(string(R.string.export_csv))
    }

    /** The add button, the name and OK. */
    private fun add(name: String) {
        awaitDescription(string(R.string.add_suggestion_desc)).performClick()
        settle()
        // The editable field is matched by its label text, which keeps it apart from the dialog's
        // other text.
        compose.onNode(hasSetTextAction() and hasText(string(R.string.suggestion_name_label))).performTextInput(name)
        settle()
        compose.onNodeWithText(string(R.string.dialog_ok_button)).performClick()
        settle()
    }

    /** Presses [button] and answers the document picker it starts with [file]. */
    private fun pick(button: Int, file: File): Intent {
        compose.onNodeWithText(string(button)).performClick()
        settle()
        // The screen is expected to have launched the picker for a result; the shadow returns that
        // request so it can be answered with RESULT_OK and a file: URI pointing at the test file.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
        // Returns the picker intent so a caller can check its action and MIME type.
        return started.intent
    }

    @Test
    fun theScreenListsTheCatalog() {
        open("Milk", "Eggs", "Bread")
        for (item in listOf("Milk", "Eggs", "Bread")) awaitText(item)
    }

    @Test
    fun addingANameShowsItWithTheAddedMessage() {
        open("Milk")
        awaitSnackbar(string(R.string.suggestion_added, "Apples")) { add("Apples") }
        awaitText("Apples")
        // Apples is listed before Milk because catalog() sorts the names, not because of insertion
        // order.
        assertEquals(listOf("Apples", "Milk"), catalog())
    }

    @Test
    fun addingABlankNameWarnsAndKeepsTheDialog() {
        open("Milk")
        // Two spaces count as blank, so the warning appears, the dialog title is still shown
        // afterwards and nothing is stored.
        awaitSnackbar(string(R.string.suggestion_empty_error)) { add("  ") }
        awaitText(string(R.string.add_suggestion_title))
        assertEquals(listOf("Milk"), catalog())
    }

    @Test
    fun deletingRemovesTheItemWithItsMessage() {
        open("Milk", "Apples")
        // Rows are sorted by name: Apples is the first.
        awaitSnackbar(string(R.string.suggestion_deleted, "Apples")) {
            compose.onAllNodesWithContentDescription(string(R.string.delete_suggestion_desc))[0].performClick()
        }
        awaitNoText("Apples")
        assertEquals(listOf("Milk"), catalog())
    }

    @Test
    fun exportWritesTheCatalogToTheChosenDocument() {
        open("Milk", "Bread")
        val file = File.createTempFile("catalog", ".csv")
        lateinit var intent: Intent
        awaitSnackbar(string(R.string.export_success)) { intent = pick(R.string.export_csv, file) }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, intent.action)
        assertEquals("text/csv", intent.type)
        // The expected output is a header line, then one row per item with its inList flag,
        // ordered by name: Bread before Milk.
        assertEquals("name,inList\nBread,false\nMilk,false\n", file.readText())
    }

    @Test
    fun importAddsTheFileItemsAndCountsThem() {
        open("Milk")
        val file = File.createTempFile("import", ".csv").apply { writeText("name,inList\nPears,false\nPlums,false\n") }
        // The file has two data rows after the header, which gives the count 2 in the success
        // message.
        awaitSnackbar(string(R.string.import_success_with_count, 2)) { pick(R.string.import_csv, file) }
        awaitText("Pears")
        awaitText("Plums")
        assertEquals(listOf("Milk", "Pears", "Plums"), catalog())
    }

    @Test
    fun aFileThatCannotBeReadGivesTheImportError() {
        open("Milk")
        // A path under a directory that does not exist cannot be opened, so the import fails and
        // the catalog keeps only Milk.
        awaitSnackbar(string(R.string.import_error)) { pick(R.string.import_csv, File("/nonexistent/import.csv")) }
        assertEquals(listOf("Milk"), catalog())
    }
}
