/*
 * Checks persistence and search below the UI, with no activity: view models come from the
 * application component or are built over a given database. Writes go through the view models'
 * methods and are observed by polling their state flows while the main looper runs, because the
 * view models' work is dispatched there. Two tests close the store and open a new one on the same
 * file, proving the data outlived the first instance.
 */
package com.telveren.app

import android.os.Looper
import com.telveren.app.data.db.GroceryDatabase
import com.telveren.app.data.db.GroceryDao
import com.telveren.app.data.db.GroceryListDao
import com.telveren.app.ui.viewmodel.GroceryViewModel
import com.telveren.app.ui.viewmodel.SettingsViewModel
import injection.ApplicationInjector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Grocery
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.ThemePreferences
import repository.GroceryListRepository
import repository.GroceryRepository

/** The data layer through the view models' own methods, as the application component builds them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The application Robolectric creates for this test, shared by the component and by every new
     * store the tests open.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val component = ApplicationInjector.from(context)

    /** Runs the main looper (the view models' dispatcher) until [read] gives what [done] wants. */
    private fun <T> eventually(read: () -> T, done: (T) -> Boolean): T {
        // Up to 500 rounds about 10 ms apart, so roughly 5 s plus looper time before the wait
        // fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(10)
        }
        // fail always throws. The throw after it gives the function a non-returning end so that it
        // type-checks.
        fail("never settled: ${read()}")
        throw AssertionError()
    }

    /**
     * Builds the view model directly over a database instead of through the component's factory,
     * so a test can point it at a reopened database.
     */
    private fun viewModelOver(database: GroceryDatabase) =
        GroceryViewModel(GroceryRepository(GroceryDao(database)), GroceryListRepository(GroceryListDao(database)))

    @Test
    fun listsAndCatalogItemsAreThereAgainForANewDatabaseOpen() {
        val viewModel = component.viewModelFactory.create(GroceryViewModel::class, androidx.lifecycle.viewmodel.CreationExtras.Empty)
        viewModel.createListAndAddItems("Weekend", listOf("Milk", "Eggs"))
        viewModel.addCatalogGrocery(Grocery(name = "Bread"))
        eventually({ viewModel.catalogGroceries.value.map { it.name } }) { "Bread" in it }
        eventually({ viewModel.groceryLists.value }) { it.isNotEmpty() }
        // Closing the component's database means the next reads must come from a new open of the
        // same storage.
        component.database.close()

        val reopened = viewModelOver(GroceryDatabase(context))
        val lists = eventually({ reopened.groceryLists.value }) { it.isNotEmpty() }
        assertEquals(listOf("Weekend"), lists.map { it.name })
        // The items come back in the order they were given.
        assertEquals(listOf("Milk", "Eggs"), lists.single().items)
        eventually({ reopened.catalogGroceries.value.map { it.name } }) { "Bread" in it }
    }

    @Test
    fun searchFindsCatalogItemsByPartOfANameAndAnEmptyQueryClearsIt() {
        val viewModel = viewModelOver(component.database)
        for (name in listOf("Milk", "Bread", "Breadsticks")) viewModel.addCatalogGrocery(Grocery(name = name))
        eventually({ viewModel.catalogGroceries.value }) { it.size == 3 }
        // "rEa" finds Bread and Breadsticks but not Milk, so the search ignores case and matches
        // inside a name.
        viewModel.search("rEa")
        // Sorting makes the check independent of the order of the results.
        assertEquals(listOf("Bread", "Breadsticks"), eventually({ viewModel.searchResults.value.map { it.name }.sorted() }) { it.size == 2 })
        // The results follow the catalog while the query stands.
        viewModel.delete(viewModel.catalogGroceries.value.first { it.name == "Breadsticks" })
        eventually({ viewModel.searchResults.value.map { it.name } }) { it == listOf("Bread") }
        // An empty query clears the results instead of listing the whole catalog.
        viewModel.updateSearchQuery("")
        eventually({ viewModel.searchResults.value }) { it.isEmpty() }
    }

    @Test
    fun themeAndLanguageAreKeptAcrossANewDataStore() {
        val viewModel = SettingsViewModel(component.themePreferences)
        viewModel.applyTheme("Green")
        viewModel.setManualLanguageSelection(true)
        viewModel.setSavedLanguageCode("de")
        // The settings are written asynchronously; waiting until the stored values read back makes
        // sure they are written before the store is released.
        eventually({ runBlocking { component.themePreferences.language.first() } }) { it == "de" }
        eventually({ runBlocking { component.themePreferences.themeColor.first() } }) { it == "Green" }
        // The next DataStore is a new one on the same file.
        settings.releaseDataStore(context)

        // A store built on the same file must read all three values back, including the
        // manual-language flag.
        val fresh = ThemePreferences(context)
        assertEquals("Green", runBlocking { fresh.themeColor.first() })
        assertEquals("de", runBlocking { fresh.language.first() })
        assertEquals(true, runBlocking { fresh.manualLanguageSelection.first() })
        val reread = SettingsViewModel(fresh)
        // A new view model loads the stored theme and language into its own state.
        eventually({ reread.selectedTheme.value to reread.savedLanguageCode.value }) { it == ("Green" to "de") }
    }
}
