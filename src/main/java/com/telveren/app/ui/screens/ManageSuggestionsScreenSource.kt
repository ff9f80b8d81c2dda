// Named ...Source.kt: the Compose compiler names a file's lambda singletons ComposableSingletons$<File>Kt,
// and ComposableSingletons$ManageSuggestionsScreenKt is the object in ComposableSingletons.kt.
package com.telveren.app.ui.screens

import U.asComposableType
import U.callComposable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.launch
import model.Grocery

/**
 * The catalog of suggestions, sorted by name: add one (dialog), delete one, export the catalog to
 * a CSV document or import items from one.
 */
@Composable
fun ManageSuggestionsScreen(navController: NavController, viewModel: GroceryViewModel = viewModel()) {
    // The catalog is collected as state, so any insert or delete recomposes this screen.
    val groceries by viewModel.catalogGroceries.collectAsState()
    // Sorting is cached per emitted list and ignores case, e.g. "apple", "Banana", "cherry" keep
    // that order, where a plain sort would put "Banana" first; this sorted list is also what gets
    // exported.
    val sortedGroceries = remember(groceries) { groceries.sortedBy { it.name.lowercase() } }
    // The flag and the name are shared with the dialog's button contents, which read and reset
    // them.
    val showAddDialog = remember { mutableStateOf(false) }
    val newGroceryName = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The launchers hand the chosen document to the CSV functions; a cancelled picker gives null.
    val exportCsvLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { uri ->
        if (uri != null) scope.launch { runCsvExport(context, sortedGroceries, uri, snackbarHostState) }
    }
    // runCsvImport is given the view model rather than sortedGroceries, since importing adds to
    // the catalog instead of reading the screen's copy.
    val importCsvLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch { runCsvImport(context, viewModel, uri, snackbarHostState) }
    }
    // One snackbar host serves the CSV work, the list section and the add dialog.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = ShowAddDialogOnClick(showAddDialog),
                content = ManageSuggestionsScreenLambda3.asComposableType(),
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp)) {
            // ManageSuggestionsScreenContent is built from both launchers and invoked at once,
            // placing its content above the catalog card.
            ManageSuggestionsScreenContent(exportCsvLauncher, importCsvLauncher)()
            // The card fills the rest of the column, leaving 16 dp below it.
            Card(Modifier.fillMaxSize().padding(bottom = 16.dp)) {
                // The section's result is invoked with the card's ColumnScope as receiver, so it
                // lays out inside the card.
                GrocerySuggestionsSection(sortedGroceries, viewModel, scope, snackbarHostState, context)(this)
            }
        }
    }
    // Tapping outside only clears the flag; the typed name stays in newGroceryName for the next
    // opening.
    if (showAddDialog.value) {
        // The confirm content gets the view model, scope, name, snackbar host, context and flag,
        // while the dismiss content gets only the flag and the name.
        AlertDialog(
            onDismissRequest = { showAddDialog.value = false },
            title = ComposableSingletons.ManageSuggestionsScreenKt.lambda_6,
            text = ManageSuggestionsTextFieldContent(newGroceryName).asComposableType(),
            confirmButton = ManageSuggestionsDialogContent(
                viewModel, scope, newGroceryName, snackbarHostState, context, showAddDialog,
            ).asComposableType(),
            dismissButton = ManageSuggestionsAddButtonContent(showAddDialog, newGroceryName).asComposableType(),
        )
    }
}

/** One catalog row: the name and a delete button. */
@Composable
fun GrocerySuggestionItem(onDelete: () -> Unit, grocery: Grocery) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The name takes all free width, so the delete icon stays at the row's end.
        Text(grocery.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        IconButton(onClick = onDelete) {
            // The content description lets screen readers announce the button.
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete_suggestion_desc))
        }
    }
}

/** The lowered name of [ComposableSingletons.ManageSuggestionsScreenKt] and its members. */
typealias `ComposableSingletons$ManageSuggestionsScreenKt` = ComposableSingletons.ManageSuggestionsScreenKt

/**
 * These extension properties return lambda_4, lambda_5 and lambda_7, so code using the hyphenated
 * names reaches the same objects.
 */
internal val ComposableSingletons.ManageSuggestionsScreenKt.`lambda-4` get() = lambda_4
internal val ComposableSingletons.ManageSuggestionsScreenKt.`lambda-5` get() = lambda_5
internal val ComposableSingletons.ManageSuggestionsScreenKt.`lambda-7` get() = lambda_7

/** The lowered call of the manage_suggestions route: `$default` bit 1 set = own view model. */
object ManageSuggestionsScreenKt {
    /**
     * Runs the screen on the given composer; bit value 2 of default, or a null viewModel, falls
     * back to the default view model.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ManageSuggestionsScreen(navController: NavController, viewModel: GroceryViewModel?, composer: Composer, changed: Int, default: Int) =
        composer.callComposable {
            if (default and 2 != 0 || viewModel == null) com.telveren.app.ui.screens.ManageSuggestionsScreen(navController)
            else com.telveren.app.ui.screens.ManageSuggestionsScreen(navController, viewModel)
        }
}
