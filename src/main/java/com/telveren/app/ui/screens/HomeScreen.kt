/*
 * Shows the grocery lists from GroceryViewModel, highest id first, and drives the flow for making
 * a new list. The "New list" button opens a name dialog. A blank name raises an alert; any other
 * name swaps that dialog for AddItemsDialog. All dialog state lives here and is passed down to
 * AddItemsDialog with setter lambdas: the name, the item input, the suggestion flag, the scroll,
 * bring-into-view and height values. With no lists, a prompt from a string resource is shown, and
 * the text between its link markers becomes a tappable route. The cart button and each list card
 * navigate to "list/{id}".
 */
@file:JvmName("HomeScreenSourceKt")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.telveren.app.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Assignment
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.launch

/**
 * One item as a card row. The text takes the width left over through weight(1f), so the 40dp
 * delete button stays at the right end even when the name is long. Removing the item is left
 * entirely to the caller's onDeleteItem.
 */
@Composable
fun GroceryItemInListRow(itemText: String, onDeleteItem: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = itemText,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
            IconButton(onClick = onDeleteItem, modifier = Modifier.size(40.dp)) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * The screen keeps every flag and value the dialogs need as remembered state, so they survive
 * recomposition but not leaving the composition. By default the model comes from viewModel(),
 * which is scoped to the nearest ViewModelStoreOwner.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    navController: NavController,
    listIdToLoad: Int = -1,
    model: GroceryViewModel = viewModel()
) {
    // The initial empty lists mean the first frames show the empty-state prompt until the flows
    // emit.
    val groceryLists by model.groceryLists.collectAsState(initial = emptyList())
    val catalogGroceries by model.catalogGroceries.collectAsState(initial = emptyList())
    val searchResults by model.searchResults.collectAsState(initial = emptyList())

    // Set by the "New list" button. Cleared when a non-blank name is confirmed or when the dialog
    // is dismissed.
    var showListNameDialog by remember { mutableStateOf(false) }
    var showAddItemsDialog by remember { mutableStateOf(false) }
    // Dismissing the name dialog only hides it, so the typed name stays. It is cleared only by the
    // add-items Dialog's onDismissRequest.
    var newListName by remember { mutableStateOf("") }
    // A TextFieldValue keeps the selection and cursor along with the text, so edits passed back
    // from AddItemsDialog don't reset the caret.
    var groceryInput by remember { mutableStateOf(TextFieldValue("")) }
    var showSuggestions by remember { mutableStateOf(false) }
    // Raised over the still-open name dialog when OK is pressed with a blank name.
    var showDialogNoListName by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The same host is handed to AddItemsDialog, so its snackbars appear on this Scaffold too.
    val homeScreenSnackbarHostState = remember { SnackbarHostState() }
    // Scopes from rememberCoroutineScope are cancelled only when this composable leaves the
    // composition, not when a LaunchedEffect restarts.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Handed to AddItemsDialog. The effect keyed on showAddItemsDialog calls bringIntoView on it
    // each time the dialog opens.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Remembered here rather than in the dialog, so its position persists between openings. That
    // is why the opening effect scrolls it back to 0 first.
    val scrollState = rememberScrollState()

    // --- Calculate max height for TextField ---
    val interactionSource = remember { MutableInteractionSource() }

    // Get screen height and top inset (status bar height)
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // maxHeightDp is the screen height minus the status bar and a 200dp margin, in dp. For
    // example, 800dp screen, 24dp status bar: 800 - 24 - 200 = 576dp. On a very short screen it
    // stays at 48dp, the lower bound used in coerceIn, so the range is never empty.
    val screenHeightDp = configuration.screenHeightDp.toFloat()
    // getTop returns whole pixels. The next line turns them into dp so they can be subtracted from
    // screenHeightDp.
    val topInsetPx = WindowInsets.statusBars.getTop(density) // status bar height in pixels
    val topInsetDp = with(density) { topInsetPx.toDp() } // convert to dp

    // Calculate max height: screen height minus status bar and a margin of 200dp
    val maxHeightDp = (screenHeightDp - topInsetDp.value - 200f).coerceAtLeast(48f)

    // --- Dynamic TextField Height ---
    val lineHeight = 24.dp // Approximate line height for bodyLarge

    // calculate lineCount and dynamicTextFieldHeight
    val lineCount by remember(groceryInput.text) {
        // Splitting on "\n" gives the number of newlines plus one. "" gives 1, and "milk\neggs\n"
        // gives 3 because the trailing newline opens an empty last line.
        derivedStateOf { groceryInput.text.split("\n").size.coerceAtLeast(1) }
    }
    // Past 8 lines the field stops growing at 24dp × 8 = 192dp, and its content has to scroll
    // inside it.
    val maxLinesBeforeScroll = 8
    val maxManageableHeight = lineHeight * maxLinesBeforeScroll
    // Worked values: 1 line gives 24dp, raised to the 48dp floor; 5 lines give 120dp; 12 lines
    // take the else branch and give 192dp. In every case the result is also capped at maxHeightDp,
    // so on a screen where that is 150dp, 7 lines give 150dp instead of 168dp.
    val dynamicTextFieldHeight = remember(lineCount) {
        if (lineCount <= maxLinesBeforeScroll) {
            (lineHeight * lineCount).coerceIn(lineHeight * 2, maxHeightDp.dp)
        } else {
            maxManageableHeight.coerceIn(lineHeight * 2, maxHeightDp.dp)
        }
    }
    // --- End of Dynamic TextField Height ---
    val sortedGroceryLists = remember(groceryLists) { groceryLists.sortedByDescending { it.id } }
    val lazyListState = rememberLazyListState()

    // Scroll to top of list when its content changes
    LaunchedEffect(sortedGroceryLists) {
        if (sortedGroceryLists.isNotEmpty()) lazyListState.scrollToItem(0)
    }
    // Also scroll to top when the number of lists changes
    LaunchedEffect(sortedGroceryLists.size) {
        if (sortedGroceryLists.size > 0) {
            lazyListState.scrollToItem(0)
        }
    }

    // Runs again every time the add-items dialog opens. The two suspending calls run in order
    // inside one coroutine: the shared scroll state reaches the top before the requester's
    // bring-into-view is asked for.
    LaunchedEffect(showAddItemsDialog) {
        if (showAddItemsDialog) {
            scope.launch {
                scrollState.animateScrollTo(0)
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
    // The two buttons sit in one end-aligned Row. navigationBarsPadding keeps them clear of the
    // system navigation bar.
    Scaffold(
        snackbarHost = { SnackbarHost(homeScreenSnackbarHostState) },
        floatingActionButton = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads the list captured at this composition. With no lists it shows "No lists
                // yet" instead of navigating.
                FloatingActionButton(
                    onClick = {
                        val latestList = sortedGroceryLists.firstOrNull()
                        if (latestList != null) {
                            // The same "list/{id}" route the cards use, so the cart button is a
                            // shortcut to the top card.
                            navController.navigate("list/${latestList.id}")
                        } else {
                            scope.launch {
                                homeScreenSnackbarHostState.showSnackbar("No lists yet")
                            }
                        }
                    },
                    modifier = Modifier.size(58.dp),
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp)
                ) {
                    Icon(Icons.Filled.ShoppingCart, contentDescription = null)
                }
                Spacer(Modifier.width(16.dp))
                // Only opens the name dialog. It does not clear newListName, so a name left there
                // by an earlier dismissal shows up again.
                LargeFloatingActionButton(
                    onClick = { showListNameDialog = true },
                    modifier = Modifier.size(80.dp),
                    shape = CircleShape,
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.onPrimaryContainer
                ) {
                    Text("New list")
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = MaterialTheme.colorScheme.background
    )
    { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Either the list or the empty state takes weight(1f), so the remaining height below
            // the spacer is always filled.
            if (sortedGroceryLists.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = lazyListState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // GroceryListCard gets only the list and a click handler, which navigates to
                    // that list's detail route.
                    items(sortedGroceryLists) { list ->
                        GroceryListCard(
                            list = list,
                            onClick = { navController.navigate("list/${list.id}") }
                        )
                    }
                }
            } else {
                // The empty state, centred in the space the list would take.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Outlined.Assignment,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        val promptText = stringResource(R.string.home_enter_list_name_prompt_alt)
                        // The part between <link_help> and </link_help> becomes a clickable link
                        val annotatedPrompt = buildAnnotatedString {
                            // indexOf finds the first occurrence of each marker. The link is built
                            // only if both exist and the closing marker comes later. Otherwise the
                            // resource is appended verbatim, tags included.
                            val linkStart = promptText.indexOf("<link_help>")
                            val linkEnd = promptText.indexOf("</link_help>")
                            if (linkStart != -1 && linkEnd != -1 && linkEnd > linkStart) {
                                // For a string such as "A <link_help>B</link_help> C", this
                                // appends "A ". Then "B" is annotated and styled, and " C"
                                // follows.
                                append(promptText.substring(0, linkStart))
                                // Recorded before the link text is appended, so the addStyle range
                                // from styleStart to length covers exactly that text.
                                val styleStart = length
                                val linkText = promptText.substring(linkStart + "<link_help>".length, linkEnd)
                                // The annotation value is also "help_route", and onClick passes
                                // that value to navigate, so the route opened is literally
                                // "help_route".
                                withAnnotation(tag = "help_route", annotation = "help_route") {
                                    append(linkText)
                                }
                                addStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.primary,
                                        fontWeight = FontWeight.Bold,
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    styleStart,
                                    length
                                )
                                // Everything after the closing marker, skipping the marker's own
                                // characters.
                                append(promptText.substring(linkEnd + "</link_help>".length))
                            } else {
                                append(promptText)
                            }
                        }
                        // onClick receives the character offset that was tapped. A zero-width
                        // query at that offset returns only annotations that cover it, so taps
                        // outside the link text do nothing.
                        ClickableText(
                            text = annotatedPrompt,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            ),
                            onClick = { offset ->
                                annotatedPrompt.getStringAnnotations(tag = "help_route", start = offset, end = offset)
                                    .firstOrNull()
                                    ?.let { navController.navigate(it.item) }
                            }
                        )
                    }
                }
            }
        }

        // New List Dialog
        if (showListNameDialog) {
            // Darkens each colour channel by 3%, so a white surface becomes 0.97 on red, green and
            // blue, setting the dialog slightly apart from the page behind it.
            val surfaceColor = MaterialTheme.colorScheme.surface
            val listNameDialogColor = surfaceColor.copy(
                red = surfaceColor.red * 0.97f,
                green = surfaceColor.green * 0.97f,
                blue = surfaceColor.blue * 0.97f
            )
            // With usePlatformDefaultWidth false, the Surface sizes to its content instead of the
            // platform's default dialog width.
            Dialog(
                onDismissRequest = { showListNameDialog = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Surface(color = listNameDialogColor, shape = MaterialTheme.shapes.large) {
                    Column(Modifier.padding(16.dp)) {
                        OutlinedTextField(
                            value = newListName,
                            onValueChange = { newListName = it },
                            singleLine = true
                        )
                        Spacer(Modifier.height(8.dp))
                        // The keyboard is hidden first on both paths. A name that is empty or only
                        // whitespace raises the alert and keeps this dialog open. Any other name
                        // keeps newListName for AddItemsDialog and swaps this dialog for that one.
                        TextButton(
                            onClick = {
                                keyboardController?.hide()
                                if (newListName.isBlank()) {
                                    showDialogNoListName = true
                                } else {
                                    showListNameDialog = false
                                    showAddItemsDialog = true
                                }
                            },
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            Text("OK")
                        }
                    }
                }
            }
        }

        // ==== ADD ITEMS ====
        if (showAddItemsDialog) {
            // In night mode the surface colour stays the same and only its alpha drops to 0.95. In
            // day mode it gets the same 3% darkening as the name dialog.
            val surfaceColor = MaterialTheme.colorScheme.surface
            val addItemsDialogColor =
                if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    surfaceColor.copy(alpha = 0.95f)
                } else {
                    surfaceColor.copy(
                        red = surfaceColor.red * 0.97f,
                        green = surfaceColor.green * 0.97f,
                        blue = surfaceColor.blue * 0.97f
                    )
                }
            Box(Modifier.fillMaxSize()) {
                // This dismissal path, a back press or a tap outside, clears the input, the
                // suggestion flag and the name. The onDismiss passed to AddItemsDialog below only
                // hides the dialog and leaves those values as they are.
                Dialog(
                    onDismissRequest = {
                        showAddItemsDialog = false
                        groceryInput = TextFieldValue("")
                        showSuggestions = false
                        newListName = ""
                    },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // AddItemsDialog holds none of this state itself. Every value is read from
                    // HomeScreen, and every change comes back through the lambdas, so closing and
                    // reopening shows what is still stored here.
                    AddItemsDialog(
                        model                    = model,
                        containerColor           = addItemsDialogColor,
                        onDismiss                = { showAddItemsDialog = false },
                        newListName              = newListName,
                        onNewListNameChange      = { newListName = it },
                        groceryInput             = groceryInput,
                        onGroceryInputChange     = { groceryInput = it },
                        keyboardController       = keyboardController,
                        scrollState              = scrollState,
                        bringIntoViewRequester   = bringIntoViewRequester,
                        interactionSource        = interactionSource,
                        maxLinesBeforeScroll     = maxLinesBeforeScroll,
                        dynamicTextFieldHeight   = dynamicTextFieldHeight,
                        lineHeight               = lineHeight,
                        searchResults            = searchResults,
                        catalogGroceries         = catalogGroceries,
                        showSuggestions          = showSuggestions,
                        onShowSuggestionsChange  = { showSuggestions = it },
                        snackbarHostState        = homeScreenSnackbarHostState,
                        scope                    = scope,
                        context                  = context
                    )
                }
            }
        }

        // No List Name Dialog
        if (showDialogNoListName) {
            val surfaceColor = MaterialTheme.colorScheme.surface
            // The dismiss action and OK both only clear the flag. That returns the user to the
            // name dialog still open underneath, where they can type a name.
            AlertDialog(
                onDismissRequest = { showDialogNoListName = false },
                confirmButton = { TextButton(onClick = { showDialogNoListName = false }) { Text("OK") } },
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                        MaterialTheme.shapes.extraLarge
                    ),
                icon = { Icon(Icons.Filled.Info, contentDescription = null) },
                title = { Text("No list name") },
                text = { Text("Please enter a list name.") },
                containerColor = surfaceColor.copy(
                    red = surfaceColor.red * 0.97f,
                    green = surfaceColor.green * 0.97f,
                    blue = surfaceColor.blue * 0.97f
                ),
                properties = DialogProperties(usePlatformDefaultWidth = false)
            )
        }
    }
}
