/*
 * Draws a list of strings as rows, each with a dash marker in a fixed-size box and the item text
 * beside it. Thin dividers in the paper-line colour sit between rows. The class keeps its inputs
 * and draws them when the instance is called from a composable.
 */
package com.telveren.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ActiveListItemsContent(
    private val itemsToActuallyShow: List<String>,
    private val paperLineColor: Color,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        Column {
            // The index is used only to decide whether a divider follows this row.
            itemsToActuallyShow.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Centring the dash inside a 24 dp box keeps the marker column the same width,
                    // whatever width the glyph has.
                    Text(
                        text = "-",
                        style = MaterialTheme.typography.bodyLarge.copy(color = textColor, fontWeight = FontWeight.Normal),
                        modifier = Modifier.size(24.dp).wrapContentSize(Alignment.Center)
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the text the rest of the row's width, so long items wrap
                    // instead of pushing out of the row.
                    Text(
                        text = item,
                        style = MaterialTheme.typography.bodyLarge.copy(color = textColor),
                        modifier = Modifier.weight(1f)
                    )
                }
                // Separator between rows, none after the last one
                if (index < itemsToActuallyShow.size - 1) {
                    // The start inset of 48 dp is 12 dp row padding plus the 24 dp marker plus the
                    // 12 dp spacer, so the line starts under the item text.
                    HorizontalDivider(
                        color = paperLineColor,
                        thickness = 1.dp,
                        modifier = Modifier.padding(start = 48.dp, end = 12.dp)
                    )
                }
            }
        }
    }
}
