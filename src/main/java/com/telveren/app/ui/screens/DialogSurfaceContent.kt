/*
 * Places the list-name dialog as a rounded, bordered card inside a full-screen Box and fills it
 * with ListNameDialogContent, passing every state holder straight through. The caller owns all the
 * MutableState values, and this composable only lays out and draws.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
internal fun DialogSurfaceContent(
    dialogSurfaceColor: androidx.compose.ui.graphics.Color,
    keyboardController: SoftwareKeyboardController?,
    newListName: MutableState<String>,
    showListNameDialog: MutableState<Boolean>,
    showAddItemsDialog: MutableState<Boolean>,
    showDialogNoListName: MutableState<Boolean>,
) {
    // The Box fills the available space and pins its child to the bottom center, so the card's
    // height on screen comes from the bottom padding rather than from centering.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Modifiers apply in order: the 340dp bottom and 20dp side paddings shrink the area first,
        // so the border traces the card's rounded edge. The border uses the same extraLarge shape
        // as the Surface.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 340.dp)
                .padding(horizontal = 20.dp)
                .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), MaterialTheme.shapes.extraLarge),
            shape = MaterialTheme.shapes.extraLarge,
            color = dialogSurfaceColor,
            tonalElevation = 6.dp
        ) {
            ListNameDialogContent(
                keyboardController = keyboardController,
                newListName = newListName,
                showListNameDialog = showListNameDialog,
                showAddItemsDialog = showAddItemsDialog,
                showDialogNoListName = showDialogNoListName,
            )
        }
    }
}
