/*
 * Draws the icon content of an expand or collapse button. It picks the icon and its accessibility
 * text from a boolean flag, such as the one ToggleItemsSectionExpanded flips.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telveren.app.R

internal class ItemsSectionToggleLabel(
    private val isItemsSectionExpanded: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(thisFilledTonalButton: RowScope) {
        // Reading .value during composition subscribes this content to the state, so a toggle
        // redraws both the icon and its description.
        val icon = if (isItemsSectionExpanded.value) lessItemsIcon() else allItemsIcon()
        val contentDescription = if (isItemsSectionExpanded.value) stringResource(R.string.catalog_show_less_items_desc)
        else stringResource(R.string.catalog_show_all_items_label)
        
        // The tint is a fixed colour, so it does not follow the theme.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = Color(0xFF3E3A36)
        )
    }
}
