package com.telveren.app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telveren.app.ui.screens.GroceryListCard
import model.GroceryList

/**
 * A grocery list card that opens the list when tapped and runs [onEdit] when swiped from start to
 * end (the card springs back). [onSaveItems] takes item names to append to this list; nothing on
 * the card itself produces such drafts.
 */
@Composable
fun SwipeableGroceryListItem(
    list: GroceryList,
    navController: NavController,
    onEdit: () -> Unit,
    onSaveItems: (List<String>) -> Unit,
    previewEmoji: String?,
) {
    val currentOnEdit = rememberUpdatedState(onEdit)
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.StartToEnd) currentOnEdit.value()
            false
        }
    )
    SwipeToDismissBox(
        state = state,
        enableDismissFromEndToStart = false,
        backgroundContent = {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(Icons.Filled.Edit, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        },
    ) {
        GroceryListCard(
            list = list,
            onClick = { navController.navigate("list/${list.id}") },
            previewEmoji = previewEmoji,
        )
    }
}
