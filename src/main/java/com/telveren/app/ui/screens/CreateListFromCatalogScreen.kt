/*
 * Lets the user build a draft of item names from the view model's catalog and turn it into a new
 * named list. All screen state lives in remembered values in the screen composable: the search
 * text, the draft names, whether the catalog section is expanded, and the name dialog's flag and
 * text. Handler objects built from that state do the searching, list building and creating, and
 * each receives the MutableState itself so it can read and write it. The floating button only
 * opens the name dialog, and its confirm handler gets the draft, the name and the snackbar host.
 * The JvmName moves the top-level functions out of the CreateListFromCatalogScreenKt class name,
 * which leaves that name free for the object at the end; the object runs the screen on a given
 * Composer.
 */
@file:JvmName("CreateListFromCatalogScreenSource")

package com.telveren.app.ui.screens

import U.asComposableType
import U.callComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import catalog.CatalogItem
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel

/**
 * Builds a new list from catalog items: search or browse the catalog, tap items into the draft,
 * then name the list and create it.
 */
@Composable
fun CreateListFromCatalogScreen(navController: NavController, viewModel: GroceryViewModel = viewModel()) {
    // Both lists are collected as state, so every new emission from the view model recomposes the
    // screen.
    val catalogGroceries by viewModel.catalogGroceries.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    // The query is kept as a TextFieldValue so cursor and selection survive recomposition, and it
    // is handed on as its MutableState so both the change handler and the trailing icon can read
    // and write it.
    val searchQuery = remember { mutableStateOf(TextFieldValue("")) }
    // Draft names live in a snapshot-state list, so any handler holding it that adds or removes a
    // name redraws the grid; remember keeps it across recompositions but not after the screen
    // leaves composition.
    val selectedItemsDraft = remember { mutableStateListOf<String>() }
    // The section starts collapsed, so the catalog window is capped at 240 dp until the toggle is
    // pressed.
    val isItemsSectionExpanded = remember { mutableStateOf(false) }
    val showListNameDialog = remember { mutableStateOf(false) }
    val newListName = remember { mutableStateOf("") }
    // The snackbar host, scope and context are passed into the list and create handlers; the scope
    // is cancelled when the screen leaves composition, and so is any work launched in it.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // While a query is typed the search results are shown, otherwise the whole catalog.
    val displayedSuggestions: List<CatalogItem> =
        if (searchQuery.value.text.isNotEmpty()) searchResults else catalogGroceries
    val singletons = ComposableSingletonsCreateListFromCatalogScreenKt
    // The scaffold stacks the search field, toggle, catalog and draft grid in one column; the
    // dialog is drawn after the scaffold, outside it.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = singletons.lambda_1.asComposableType(),
                icon = singletons.lambda_2.asComposableType(),
                onClick = { showListNameDialog.value = true },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every edit goes through SearchQueryChangeAction with the view model and the query
            // state; as soon as the text is non-empty the catalog shows searchResults, e.g. typing
            // "m" switches to them and clearing the field brings back the whole catalog.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = SearchQueryChangeAction(viewModel, searchQuery),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                placeholder = singletons.lambda_3.asComposableType(),
                leadingIcon = singletons.lambda_4.asComposableType(),
                trailingIcon = { SearchFieldContent(searchQuery).Content() },
                singleLine = true,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The toggle handler and its label are built from the same expanded state, so the
                // label always matches the current layout.
                FilledTonalButton(onClick = ToggleItemsSectionExpanded(isItemsSectionExpanded)) {
                    ItemsSectionToggleLabel(isItemsSectionExpanded)(this)
                }
            }
            // Collapsed, the catalog keeps a short scrolling window and leaves room for the draft.
            LazyColumn(
                if (isItemsSectionExpanded.value) Modifier.fillMaxWidth().weight(1f)
                else Modifier.fillMaxWidth().heightIn(max = 240.dp),
                content = SuggestionList(
                    displayedSuggestions, selectedItemsDraft, viewModel, scope, searchQuery, snackbarHostState, context,
                ),
            )
            Text(stringResource(R.string.selected_items_header), style = MaterialTheme.typography.titleSmall)
            // Adaptive(120.dp) fits as many columns of at least 120 dp as the width allows, e.g.
            // 400 dp with 8 dp gaps gives three columns of 128 dp. When the catalog is expanded,
            // it and this grid both take weight(1f) and split the leftover height equally; when it
            // is collapsed the grid takes all of it.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                modifier = Modifier.fillMaxWidth().weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = DraftItemsGrid(selectedItemsDraft),
            )
        }
    }
    // The dialog is composed only while the flag is true. Dismissing by tapping outside only hides
    // it and keeps the typed name, while the dismiss button also clears the name.
    if (showListNameDialog.value) {
        // CreateListOnClick receives everything needed to create the list, report through the
        // snackbar, close the dialog and navigate; nothing in this composable checks the name or
        // the draft for being empty before it runs.
        AlertDialog(
            onDismissRequest = { showListNameDialog.value = false },
            title = singletons.lambda_8.asComposableType(),
            text = {
                OutlinedTextField(
                    value = newListName.value,
                    onValueChange = { newListName.value = it },
                    label = singletons.lambda_9.asComposableType(),
                    singleLine = true,
                )
            },
            confirmButton = {
                TextButton(
                    onClick = CreateListOnClick(
                        selectedItemsDraft, viewModel, scope, navController, newListName, snackbarHostState, context,
                        showListNameDialog,
                    ),
                    content = singletons.lambda_6.asComposableType(),
                )
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showListNameDialog.value = false
                        newListName.value = ""
                    },
                    content = singletons.lambda_7.asComposableType(),
                )
            },
        )
    }
}

/** One item of the draft: its name and a button that takes it out of the draft. */
@Composable
fun DraftItemChip(item: String, onRemove: (String) -> Unit) {
    // The name takes weight(1f) with maxLines = 1, so a long name stays on one line and does not
    // push the 32 dp remove button off the chip.
    Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer) {
        Row(Modifier.padding(start = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(item, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSecondaryContainer, maxLines = 1)
            // The remove handler is built from onRemove and this chip's item string.
            IconButton(
                onClick = DraftItemChipRemove(onRemove, item),
                modifier = Modifier.size(32.dp),
                content = ComposableSingletonsCreateListFromCatalogScreenKt.lambda_11.asComposableType(),
            )
        }
    }
}

/** One catalog row; tapping it hands the item to [onClick]. */
@Composable
fun CatalogSuggestionItem(item: CatalogItem, onClick: (CatalogItem) -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not only the text.
    Row(
        Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(item.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.size(8.dp))
        (ComposableSingletonsCreateListFromCatalogScreenKt.lambda_10.asComposableType<@Composable () -> Unit>())()
    }
}

/** Icon of the items-section toggle while collapsed: pressing it shows all items. */
fun allItemsIcon(): ImageVector = Icons.Filled.ExpandMore

/** Icon of the items-section toggle while expanded: pressing it shows fewer items. */
fun lessItemsIcon(): ImageVector = Icons.Filled.ExpandLess

/** The lowered call of the create_list_from_catalog route: `$default` bit 1 set = own view model. */
object CreateListFromCatalogScreenKt {
    /**
     * Runs the screen on the given composer. If bit value 2 of default is set, or viewModel is
     * null, the default view model parameter is used instead: e.g. default = 2 ignores a passed
     * model, and default = 0 with a non-null model uses it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun CreateListFromCatalogScreen(navController: NavController, viewModel: GroceryViewModel?, composer: Composer, changed: Int, default: Int) =
        composer.callComposable {
            if (default and 2 != 0 || viewModel == null) com.telveren.app.ui.screens.CreateListFromCatalogScreen(navController)
            else com.telveren.app.ui.screens.CreateListFromCatalogScreen(navController, viewModel)
        }
}
