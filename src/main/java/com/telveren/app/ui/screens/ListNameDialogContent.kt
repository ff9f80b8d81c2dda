/*
 * Builds the body of the list-name dialog: a title, a single-line name field and a right-aligned
 * row with cancel and confirm buttons. It holds no state of its own, and every value is read from
 * and written to the MutableState holders passed in, through small handler classes. Typing goes
 * through NameChangedLambda and cancel through CancelNameLambda. Both the keyboard Done action and
 * the confirm button run the same blank-name check before switching from the name dialog to the
 * add-items dialog.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.telveren.app.R

@Composable
internal fun ListNameDialogContent(
    keyboardController: SoftwareKeyboardController?,
    newListName: MutableState<String>,
    showListNameDialog: MutableState<Boolean>,
    showAddItemsDialog: MutableState<Boolean>,
    showDialogNoListName: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.home_list_name_dialog_title),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.titleLarge
        )
        // The field shows newListName.value and changes only when NameChangedLambda writes each
        // edit back. singleLine together with ImeAction.Done gives the keyboard a Done key instead
        // of a newline, and onDone runs ConfirmNameClickLambda, so pressing Done acts like the
        // confirm button.
        TextField(
            value = newListName.value,
            onValueChange = NameChangedLambda(newListName),
            modifier = Modifier.fillMaxWidth(),
            label = { Text("") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = ConfirmNameClickLambda(
                    keyboardController,
                    newListName,
                    showListNameDialog,
                    showAddItemsDialog,
                    showDialogNoListName
                )
            ),
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = MaterialTheme.colorScheme.primary,
                unfocusedIndicatorColor = MaterialTheme.colorScheme.outline,
                focusedLabelColor = MaterialTheme.colorScheme.primary,
                cursorColor = MaterialTheme.colorScheme.primary
            )
        )
        // Arrangement.End packs both buttons to the right edge, with cancel to the left of confirm
        // and an 8dp gap between them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel resets the name as well as closing the dialog, so a later open starts fresh.
            TextButton(
                onClick = CancelNameLambda(showListNameDialog, newListName)
            ) { Text("") }
            Spacer(modifier = Modifier.width(8.dp))
            // Confirm keeps the dialog open and shows the warning when the name is blank.
            TextButton(
                onClick = ConfirmNameButtonLambda(keyboardController, newListName, showListNameDialog, showAddItemsDialog, showDialogNoListName)
            ) { Text("") }
        }
    }
}
