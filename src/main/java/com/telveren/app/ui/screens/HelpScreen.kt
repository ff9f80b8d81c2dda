/*
 * Renders the help page as a column with a title and an HTML string resource, shown through a
 * platform TextView. The composable reads the string and the theme colour during composition and
 * hands them to the view factory. The object at the end runs the composable on a given Composer.
 * The JvmName keeps the top-level functions out of the HelpScreenKt class name, so that name can
 * belong to the object.
 */
@file:JvmName("HelpScreenContent")

package com.telveren.app.ui.screens

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import com.telveren.app.R

/**
 * The help screen: its title, then the help text, which is HTML and so is shown in a TextView like
 * the privacy policy.
 */
@Composable
fun HelpScreen(
    navController: NavController
) {
    val helpHtml = stringResource(R.string.help_full_html_content)
    // This is converted to an ARGB int because the TextView takes a platform colour, not a Compose
    // Color.
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.help_screen_title),
            modifier = Modifier.padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        // factory runs only when the view is created, so helpHtml and textColor are fixed at that
        // moment; with no update block, a later theme or language change does not reach this
        // TextView.
        AndroidView(
            factory = { ctx ->
                TextView(ctx).apply {
                    linksClickable = true
                    // The mask is set before text because TextView applies its auto-link mask when
                    // the text is assigned.
                    autoLinkMask = Linkify.WEB_URLS
                    text = HtmlCompat.fromHtml(helpHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    textSize = 16f
                    setTextColor(textColor)
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/** The help route's lowered call: `HelpScreenKt.HelpScreen(navController, composer, changed)`. */
object HelpScreenKt {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun HelpScreen(navController: NavController, composer: Composer, changed: Int) {
        // The lambda is cast to (Composer, Int) -> Unit and called with the given composer and 1
        // as its changed argument.
        val content: @Composable () -> Unit = { HelpScreen(navController) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
