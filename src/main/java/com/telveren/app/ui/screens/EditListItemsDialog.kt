/*
 * Shows a dialog that edits a grocery list's items as one multi-line text, one item per line, and
 * offers catalog suggestions for the line that holds the cursor. The list shown is looked up by id
 * in the view model's current lists, falling back to the passed list, and its items seed the text
 * field. Each edit sends the cursor's line to viewModel.search, and the collected searchResults
 * drive a suggestion overlay where an entry can be picked, which replaces that line, or deleted,
 * which removes the grocery and shows a snackbar. On OK the trimmed non-empty lines replace the
 * list's items and any name missing from the catalog is added. Cancel or dismiss clears the text
 * and the search. One scrollState and one BringIntoViewRequester are shared by several delayed
 * coroutines that scroll the editor to its bottom.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Grocery
import model.GroceryList

/**
 * listToEditInitial supplies the id used to find the live list and is the fallback when that id is
 * absent from the view model's current lists.
 */
@OptIn(ExperimentalFoundationApi::class) // Required for BringIntoViewRequester
@Composable
fun EditListItemsDialog(
    listToEditInitial: GroceryList,
    viewModel: GroceryViewModel,
    snackbarHostState: SnackbarHostState,
    onDismiss: () -> Unit,
    navController: NavController? = null
) {
    // Kept for context.getString inside click handlers and coroutines, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Filled by the viewModel.search calls below and read only to build the suggestion overlay.
    val searchResults by viewModel.searchResults.collectAsState(initial = emptyList())
    // Read only on confirm, to test case-insensitively whether each saved name already exists in
    // the catalog.
    val catalogGroceries by viewModel.catalogGroceries.collectAsState(initial = emptyList())
    val enrichedLists by viewModel.currentList.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    val scrollState = rememberScrollState()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the emitted lists and the id, so a new emission from the view model replaces the
    // shown list; if no list has this id, the passed one is used.
    val currentListState = remember(enrichedLists, listToEditInitial.id) {
        enrichedLists.find { it.id == listToEditInitial.id } ?: listToEditInitial
    }

    // Keyed on the items, so when the stored items change the text is rebuilt from them and
    // unsaved typing is replaced. Example: ["Milk", "Eggs"] gives "Milk\nEggs" with the cursor at
    // 9, the end.
    var textFieldValue by remember(currentListState.items) {
        mutableStateOf(
            TextFieldValue(
                text = currentListState.items.joinToString("\n"),
                selection = TextRange(currentListState.items.joinToString("\n").length)
            )
        )
    }

    // Set on every non-empty edit; cleared by the clear button, a picked suggestion, confirm and
    // dismiss.
    var showSuggestions by remember { mutableStateOf(false) }

    val lineHeight = 24.dp
    val maxLinesBeforeScroll = 8
    // Converts the status bar's top inset from pixels to dp.
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    // Screen height minus status bar minus a fixed 200dp margin, used as the ceiling for the text
    // field's height; never below the two-line floor, so the range below is never empty.
    val dropdownAvailableHeight = (configuration.screenHeightDp.dp - statusBarHeight - 200.dp).coerceAtLeast(lineHeight * 2)

    // split always returns at least one element, and a trailing newline counts as a line:
    // "Milk\nEggs\n" gives 3, "" gives 1.
    val lineCount by remember(textFieldValue.text) {
        derivedStateOf {
            textFieldValue.text.split("\n").size.coerceAtLeast(1)
        }
    }
    // The text field grows with its content up to maxLinesBeforeScroll lines
    val dynamicTextFieldHeight = remember(lineCount) {
        (lineHeight * lineCount.coerceAtMost(maxLinesBeforeScroll)).coerceIn(lineHeight * 2, dropdownAvailableHeight)
    }

    // Moves the suggestions up so that they sit right below the line holding the cursor
    val linesBeforeCursor = textFieldValue.text.take(textFieldValue.selection.start).count { it == '\n' }
    // Counts the lines after the cursor's line. With 5 lines and the cursor on line index 1:
    // -(24dp × 3 + 8dp) = -80dp; with the cursor on the last line it is -8dp.
    val suggestionsOffsetY = -(lineHeight * (lineCount - linesBeforeCursor - 1) + 8.dp)

    // Each RGB channel is scaled by 0.97 and alpha is kept, so a white surface (1.0) becomes 0.97;
    // used both as the dialog container and as the content background.
    val surfaceColor = MaterialTheme.colorScheme.surface
    val dialogSurfaceColor = surfaceColor.copy(
        red = surfaceColor.red * 0.97f,
        green = surfaceColor.green * 0.97f,
        blue = surfaceColor.blue * 0.97f
    )

    // LaunchedEffect to scroll to the end of the text and bring the text field into view
    LaunchedEffect(Unit) {
        // The effect runs once when the dialog enters composition. The work runs in the remembered
        // scope, which is cancelled when the dialog leaves composition.
        scope.launch {
            // Wait a bit for the UI to be fully composed and stable
            delay(100L)

            // Scroll to bottom (since cursor will be at the end)
            if (scrollState.maxValue > 0) {
                // Scrolls by the remaining distance, which lands on maxValue. The guard skips the
                // call when the content fits and there is nothing to scroll.
                scrollState.scrollBy((scrollState.maxValue - scrollState.value).toFloat())
            }

            // Also ensure the text field is fully visible
            bringIntoViewRequester.bringIntoView()
        }
    }

    // Back press or an outside tap: the caller's onDismiss runs first, then the local text and
    // overlay are reset and the view model's query is set to empty.
    AlertDialog(
        onDismissRequest = { onDismiss(); textFieldValue = TextFieldValue(""); showSuggestions = false; viewModel.search("") },
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .imePadding()
            .clip(MaterialTheme.shapes.extraLarge)
            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), MaterialTheme.shapes.extraLarge),
        title = {
            Text(
                stringResource(R.string.edit_items_dialog_title_alt, currentListState.name),
                style = MaterialTheme.typography.headlineSmall
            )
        },
        containerColor = dialogSurfaceColor,
        text = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()
                    .background(dialogSurfaceColor)
                    .clip(MaterialTheme.shapes.extraLarge)
            ) {
                // The only scrolling container, and the one scrollState belongs to; all the
                // scroll-to-bottom coroutines act on it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .background(dialogSurfaceColor)
                        .clip(MaterialTheme.shapes.extraLarge)
                ) {
                    // previousLineCount is read before textFieldValue is reassigned, since
                    // afterwards it would count the new text. The searched line is the one at
                    // index "newlines before the selection start": for "Milk\nEg" with the cursor
                    // at 7, one newline precedes it, so "Eg" is searched.
                    OutlinedTextField(
                        value = textFieldValue,
                        onValueChange = { newValue ->
                            val previousLineCount = textFieldValue.text.count { it == '\n' }
                            val newLineCount = newValue.text.count { it == '\n' }

                            textFieldValue = newValue
                            showSuggestions = newValue.text.isNotEmpty()
                            if (newValue.text.isNotEmpty()) {
                                // The line holding the cursor is searched, the one the
                                // suggestions are shown at.
                                viewModel.search(newValue.text.split("\n")[newValue.text.take(newValue.selection.start).count { it == '\n' }].trim())
                            } else {
                                // An empty field clears the query, so searchResults follows.
                                viewModel.search("")
                            }

                            // Auto-scroll to bottom when a new line is added beyond the visible lines
                            if (newLineCount > previousLineCount && newLineCount >= maxLinesBeforeScroll) {
                                // Runs only when the newline count grew and is at least 8, that
                                // is, 9 or more lines, which exceeds the 8-line height cap. A
                                // paste that adds newlines also triggers it.
                                scope.launch {
                                    delay(50) // Small delay to ensure text is updated
                                    // Jumps straight to maxValue; the bring-into-view call that
                                    // follows also asks enclosing scroll containers to show the
                                    // field.
                                    scrollState.scrollTo(scrollState.maxValue)
                                    // Also use bringIntoView to ensure the latest line (where cursor is) is visible
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = 120.dp)
                            .heightIn(min = lineHeight * 2, max = dynamicTextFieldHeight)
                            .bringIntoViewRequester(bringIntoViewRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // When field gets focus, position for cursor at bottom of text
                                    scope.launch {
                                        // Each focus gain starts a new coroutine; earlier ones are
                                        // not cancelled, so quick refocusing can queue several
                                        // scrolls.
                                        delay(300) // Wait for keyboard
                                        scrollState.scrollTo(scrollState.maxValue)
                                        bringIntoViewRequester.bringIntoView()
                                    }
                                }
                            },
                        label = { Text(stringResource(R.string.edit_items_placeholder_detailed)) },
                        leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) },
                        trailingIcon = {
                            if (textFieldValue.text.isNotEmpty()) {
                                // Shown only while there is text. It resets the text, overlay and
                                // query like dismiss does, but leaves the dialog open.
                                IconButton(
                                    onClick = {
                                        textFieldValue = TextFieldValue("")
                                        showSuggestions = false
                                        viewModel.search("")
                                    }
                                ) {
                                    Icon(Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Default
                        ),
                        keyboardActions = KeyboardActions(),
                        singleLine = false,
                        interactionSource = interactionSource,
                        shape = MaterialTheme.shapes.medium,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = MaterialTheme.colorScheme.primary,
                            unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                            focusedLabelColor = MaterialTheme.colorScheme.primary,
                            cursorColor = MaterialTheme.colorScheme.primary
                        )
                    )
                    // Leaves 16dp below the field inside the scrolling column, so the bottom
                    // scroll position includes this gap.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Drawn as the Box's second child, so it overlaps the Column rather than pushing
                // it down; it appears only when the flag is set and the search returned something.
                if (showSuggestions && searchResults.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = suggestionsOffsetY)
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 150.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp))
                        ) {
                            items(searchResults, key = { it.id }) { grocery ->
                                SuggestionItem(
                                    grocery,
                                    onClick = {
                                        val lines = textFieldValue.text.split("\n").toMutableList()
                                        lines[linesBeforeCursor] = grocery.name
                                        val newText = lines.joinToString("\n").trimEnd('\n') + "\n"
                                        textFieldValue = TextFieldValue(text = newText, selection = TextRange(newText.length))
                                        showSuggestions = false
                                        viewModel.search("")
                                        keyboardController?.hide()
                                    },
                                    onDelete = {
                                        viewModel.deleteGrocery(grocery)
                                        scope.launch {
                                            // Launched in the remembered scope because
                                            // showSnackbar suspends until the snackbar is gone.
                                            snackbarHostState.showSnackbar(
                                                context.getString(R.string.suggestion_deleted, grocery.name)
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {
            // OK button to save changes
            TextButton(
                onClick = {
                    // Trim lines and remove empty ones
                    val finalItems = textFieldValue.text.split("\n").map { it.trim() }.filter { it.isNotEmpty() }

                    if (finalItems.isNotEmpty()) {
                        // copy keeps the list's id and name and swaps only the items, trimmed and
                        // without blank lines.
                        viewModel.updateList(currentListState.copy(items = finalItems))
                        // Add new items to the global catalog (catalogGroceries) if they are not already there
                        finalItems.forEach { itemName ->
                            if (!catalogGroceries.any { it.name.equals(itemName, ignoreCase = true) }) {
                                // The catalog snapshot is not refreshed during this loop, so a
                                // name that is missing from the catalog and appears twice in
                                // finalItems is passed to addGrocery once per occurrence.
                                viewModel.addGrocery(Grocery(id = 0, name = itemName, inList = false)) // Default inList to false for new catalog items
                            }
                        }
                        // Local state is reset before onDismiss, matching the cancel path.
                        textFieldValue = TextFieldValue("")
                        showSuggestions = false
                        keyboardController?.hide()
                        onDismiss() // Close dialog
                    } else {
                        // If all lines were empty, show a snackbar indicating nothing was added
                        scope.launch {
                            // When every line is blank nothing is saved and the dialog stays open
                            // with its text unchanged.
                            snackbarHostState.showSnackbar(
                                context.getString(R.string.home_grocery_input_empty)
                            )
                        }
                    }
                }
            ) {
                // The label colour is fixed rather than taken from the theme's color scheme, as is
                // the cancel label's Color.Black below.
                Text(stringResource(R.string.edit_items_ok_button), color = com.telveren.app.ui.theme.Good_Black)
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismiss(); textFieldValue = TextFieldValue(""); showSuggestions = false; viewModel.search("") }
            ) { Text(stringResource(R.string.manage_lists_cancel_button), color = Color.Black) }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}
