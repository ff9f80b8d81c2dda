/*
 * Anchors the add-items dialog to the bottom centre of an enclosing Box and draws it as a rounded,
 * bordered Material surface, then composes HomeScreenDialogContent inside it. Apart from boxScope
 * and dialogSurfaceColor, every constructor value is forwarded unchanged. This class and
 * HomeScreenDialogContent must therefore keep matching parameter lists. The class holds no state
 * of its own; it passes on the caller's states and objects.
 */
package com.telveren.app.ui.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telveren.app.ui.viewmodel.GroceryViewModel
import kotlinx.coroutines.CoroutineScope
import model.Grocery

// Surface wrapper around the home screen's dialog content.
@OptIn(ExperimentalFoundationApi::class)
internal class HomeScreenDialogSurface(
    private val boxScope: BoxScope,
    private val dialogSurfaceColor: Color,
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
     * Must be composed as a direct child of the Box whose scope was stored in boxScope. Otherwise
     * the alignment built below has no parent to act on.
     */
    @Composable
    operator fun invoke() {
        // align exists only as a BoxScope extension, so the stored scope is entered with `with` to
        // build the modifier outside the Box's own lambda.
        val alignedModifier = with(boxScope) {
            Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.BottomCenter)
        }
        // Alignment comes first, then 30dp side insets and an 8dp bottom gap, then the border. The
        // border is drawn on the inset area, and it uses the same extraLarge shape as the surface,
        // so the 30%-alpha outline follows the rounded corners. The tonalElevation tint is applied
        // only when dialogSurfaceColor equals the theme's surface colour; any other colour is
        // drawn as given.
        Surface(
            modifier = alignedModifier
                .padding(horizontal = 30.dp)
                .padding(bottom = 8.dp)
                .border(
                    1.dp,
                    MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                    MaterialTheme.shapes.extraLarge,
                ),
            shape = MaterialTheme.shapes.extraLarge,
            color = dialogSurfaceColor,
            tonalElevation = 6.dp,
        ) {
            // Arguments are positional and must follow HomeScreenDialogContent's constructor order
            // exactly. Several neighbouring parameters share a type, for example
            // MutableState<Boolean> and State<List<Grocery>>, so swapping them would still compile.
            HomeScreenDialogContent(
                scrollState,
                lineHeight,
                dynamicTextFieldHeight,
                bringIntoViewRequester,
                interactionSource,
                newListName,
                groceryInput,
                scope,
                viewModel,
                maxLinesBeforeScroll,
                showSuggestions,
                searchResults,
                keyboardController,
                homeScreenSnackbarHostState,
                context,
                showAddItemsDialog,
                catalogGroceries,
            )()
        }
    }

}
