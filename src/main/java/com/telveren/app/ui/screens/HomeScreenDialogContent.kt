/*
 * Lays out the add-items dialog body in a vertically scrolling column: a title naming the list, a
 * multi-line grocery input, an optional suggestion list and a right-aligned row of two text
 * buttons. The class holds no logic of its own. Each event handler is a separate callable object
 * built here from the states, view model, scope, keyboard controller and snackbar host passed in.
 * Handlers and layout therefore read and write the same MutableState instances. Edits land in
 * groceryInput and suggestion visibility lives in showSuggestions. Because the layout reads those
 * values during composition, any handler that changes them triggers a recomposition of this body.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telveren.app.R
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import model.Grocery

// Lambda body of the home screen's dialog column.
@OptIn(ExperimentalFoundationApi::class)
internal class HomeScreenDialogContent(
    private val scrollState: ScrollState,
    private val lineHeight: Dp,
    private val dynamicTextFieldHeight: Dp,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val interactionSource: MutableInteractionSource,
    private val newListName: MutableState<String>,
    private val groceryInput: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val viewModel: GroceryViewModel,
    private val maxLinesBeforeScroll: Int,
    private val showSuggestions: MutableState<Boolean>,
    private val searchResults: State<List<Grocery>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val homeScreenSnackbarHostState: SnackbarHostState,
    private val context: Context,
    private val showAddItemsDialog: MutableState<Boolean>,
    private val catalogGroceries: State<List<Grocery>>,
) {

    /**
     * As an operator, invoke lets an instance be called like a composable lambda, as in
     * HomeScreenDialogContent(...)(). It must run inside composition because it reads
     * MaterialTheme, stringResource and currentComposer.
     */
    @Composable
    operator fun invoke() {
        // The column scrolls with the same scrollState that is handed to the input's change and
        // focus handlers, so those handlers act on this column's scroll position.
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
        ) {
            // newListName.value is the format argument of the title resource, and reading it here
            // means a new list name recomposes the title.
            Text(
                text = stringResource(R.string.home_add_grocery_dialog_title, newListName.value),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            // The field is controlled: it shows groceryInput.value and changes only when the
            // onValueChange object writes back to groceryInput. Height rules: defaultMinSize gives
            // a 120dp floor, and heightIn then keeps its bounds inside that incoming constraint.
            // With lineHeight 24dp, the 48dp minimum is lifted to 120dp, and the height can grow
            // up to dynamicTextFieldHeight when that is larger. The bringIntoViewRequester on the
            // field is the one the focus and change handlers receive. The interactionSource comes
            // from the caller, so the caller can observe this field's interactions.
            OutlinedTextField(
                value = groceryInput.value,
                onValueChange = `HomeScreenKt$HomeScreen$6$4$2$1$1$2`(
                    viewModel,
                    maxLinesBeforeScroll,
                    scope,
                    groceryInput,
                    showSuggestions,
                    scrollState,
                    bringIntoViewRequester,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 120.dp)
                    .heightIn(min = lineHeight * 2, max = dynamicTextFieldHeight)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged(
                        `HomeScreenKt$HomeScreen$6$4$2$1$1$1`(scope, scrollState, bringIntoViewRequester)
                    )
                    .padding(horizontal = 16.dp),
                label = `ComposableSingletons$HomeScreenKt`.`lambda_6$app_release`,
                leadingIcon = `ComposableSingletons$HomeScreenKt`.`lambda_7$app_release`,
                trailingIcon = {
                    `HomeScreenKt$HomeScreen$6$4$2$1$1$3`(groceryInput, viewModel, showSuggestions)
                        .invoke(currentComposer, 0)
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                keyboardActions = KeyboardActions(),
                singleLine = false,
                interactionSource = interactionSource,
                shape = MaterialTheme.shapes.medium,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = MaterialTheme.colorScheme.primary,
                    unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                    focusedLabelColor = MaterialTheme.colorScheme.primary,
                    cursorColor = MaterialTheme.colorScheme.primary,
                ),
            )
            // Keeps a fixed 16dp gap between the input and whatever follows, whether that is the
            // suggestions or the buttons.
            Spacer(Modifier.height(16.dp))
            // Suggestion list, shown only while there are matches
            if (showSuggestions.value && searchResults.value.isNotEmpty()) {
                // The list is capped at 150dp and scrolls beyond that. Clip comes before
                // background, so the elevated surface tint follows the rounded shape. The item
                // content object receives the keyboard controller, groceryInput, showSuggestions,
                // the snackbar host and the context, so picking a suggestion can act on all of
                // them.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 150.dp)
                        .padding(horizontal = 16.dp)
                        .clip(MaterialTheme.shapes.medium)
                        .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp)),
                    content = `HomeScreenKt$HomeScreen$6$4$2$1$1$4`(
                        searchResults,
                        viewModel,
                        keyboardController,
                        groceryInput,
                        showSuggestions,
                        scope,
                        homeScreenSnackbarHostState,
                        context,
                    ),
                )
            }
            // Arrangement.End pushes both buttons to the right edge, with an 8dp spacer between
            // them.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // This button's handler receives only the view model, showAddItemsDialog,
                // groceryInput, showSuggestions and newListName. Its label comes from a shared
                // composable singleton.
                TextButton(
                    onClick = `HomeScreenKt$HomeScreen$6$4$2$1$1$5$1`(
                        viewModel,
                        showAddItemsDialog,
                        groceryInput,
                        showSuggestions,
                        newListName,
                    ),
                    content = `ComposableSingletons$HomeScreenKt`.`lambda_9$app_release`,
                )
                Spacer(Modifier.width(8.dp))
                // This handler receives more than the first button's: it also gets the keyboard
                // controller, scope, catalogGroceries, the snackbar host and the context. It
                // shares groceryInput, newListName, showSuggestions and showAddItemsDialog with
                // the other parts of the dialog.
                TextButton(
                    onClick = `HomeScreenKt$HomeScreen$6$4$2$1$1$5$2`(
                        viewModel,
                        keyboardController,
                        scope,
                        groceryInput,
                        newListName,
                        catalogGroceries,
                        showSuggestions,
                        showAddItemsDialog,
                        homeScreenSnackbarHostState,
                        context,
                    ),
                    content = `ComposableSingletons$HomeScreenKt`.`lambda_10$app_release`,
                )
            }
        }
    }

}
