/*
 * Shows the privacy policy, an HTML string resource, in a classic TextView embedded through
 * AndroidView. The view sits on a full-screen themed background with safe-drawing insets and 16dp
 * padding. The theme's onSurface colour is resolved during composition and set on the view by
 * hand, because a TextView does not read Compose theming. JvmName makes the generated class
 * PrivacyPolicyScreenContent.
 */
@file:JvmName("PrivacyPolicyScreenContent")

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.navigation.NavHostController
import com.telveren.app.R

@Composable
fun PrivacyPolicyScreen(
    navController: NavHostController
) {
    val privacyPolicyHtml = stringResource(R.string.privacy_policy_full_html_content)
    val textColor = MaterialTheme.colorScheme.onSurface.toArgb()

    // The outer column paints the background behind the system bars. The inner one applies the
    // insets, so the text stays clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(16.dp)
        ) {
            // The factory runs once when the view is created and there is no update block. Later
            // changes to the HTML or colour do not reach the TextView.
            AndroidView(
                factory = { ctx ->
                    TextView(ctx).apply {
                        // Only bare web URLs become links, through autoLinkMask, which applies
                        // to text set after it; setting an autolink mask can remove spans
                        // created from HTML anchors.
                        linksClickable = true
                        autoLinkMask = Linkify.WEB_URLS
                        text = HtmlCompat.fromHtml(
                            privacyPolicyHtml,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        // The float overload of textSize is in sp, so the text follows the user's
                        // font scale.
                        textSize = 16f
                        setTextColor(textColor)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
