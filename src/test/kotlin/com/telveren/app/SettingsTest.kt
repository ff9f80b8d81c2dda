/*
 * Checks the settings screen's theme picker and language choice, and the privacy-policy and help
 * screens, through both the UI and the stored preferences. The theme check reads pixels: it
 * captures the Appearance heading and searches it for the exact green primary colour. It does this
 * once after picking the colour and again after the activity is destroyed and started anew. The
 * HTML screens are checked by comparing their single TextView's text with the string resource
 * parsed by Html.fromHtml in compact mode. For the policy, the test also checks for link spans and
 * a link movement method.
 */
package com.telveren.app

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.viewinterop.AndroidViewKey
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import palette.ThemePalette

/** The settings screen (theme colour, app language) and the privacy-policy and help screens. */
class SettingsTest : AppHarness() {

    private fun openSettings() = openFromDrawer(string(R.string.drawer_settings))

    /** Taps the on-screen node with the text (the closed drawer holds entries of the same name off screen). */
    private fun tapShown(text: String) {
        awaitText(text)
        // Candidates need both the text and a click action; a node whose left edge is negative
        // sits in the closed drawer. The first node at or right of zero is chosen, then matched
        // again by its semantics id so the click reaches exactly that node.
        compose.onAllNodes(hasText(text) and hasClickAction())
            .fetchSemanticsNodes().first { it.boundsInRoot.left >= 0f }
            .let { node -> compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }) }
            .performClick()
        settle()
    }

    /** The text the TextView of the screen shows. */
    private fun shownHtmlText(): String =
        heldViews().filterIsInstance<TextView>().single().text.toString()

    /** Whether the "Appearance" heading, drawn in the theme's primary colour, has pixels of [colour]. */
    private fun headingDrawnIn(colour: Color): Boolean =
        hasPixel(awaitText(string(R.string.settings_section_appearance))) { it == colour }

    /** Whether the node, as captured on screen, has a pixel that [test] accepts. */
    private fun hasPixel(node: SemanticsNodeInteraction, test: (Color) -> Boolean): Boolean {
        val pixels = node.captureToImage().toPixelMap()
        // Scans the pixels column by column and stops at the first one the test accepts.
        return (0 until pixels.width).any { x -> (0 until pixels.height).any { y -> test(pixels[x, y]) } }
    }

    /** Whether the screen shows the TextView's node with dark (text) pixels in it. */
    private fun textViewDrawn(): Boolean =
        hasPixel(compose.onNode(SemanticsMatcher("holds a TextView") { it.config.getOrElseNullable(AndroidViewKey) { null } is TextView })) {
            // A luminance below 0.2 counts as dark text, so a TextView that draws nothing fails
            // the check.
            it.luminance() < 0.2f
        }

    /**
     * Produces the plain text the screen's TextView is expected to show for that HTML resource.
     */
    private fun html(id: Int) = Html.fromHtml(string(id), Html.FROM_HTML_MODE_COMPACT).toString()

    @Test
    fun pickingGreenMarksItRecoloursTheAppAndANewStartIsStillGreen() {
        start()
        openSettings()
        val blue = awaitDescription(string(R.string.settings_theme_selected_desc, "Blue")).fetchSemanticsNode()
        // The four colour circles stand in one row: Blue, Green, Red, Orange.
        val circles = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top == blue.boundsInRoot.top }
            .sortedBy { it.boundsInRoot.left }
        assertEquals(4, circles.size)
        compose.onNode(SemanticsMatcher("the second circle") { it.id == circles[1].id }).performClick()
        settle()

        awaitDescription(string(R.string.settings_theme_selected_desc, "Green"))
        // The choice is stored in the theme preferences as the name Green.
        assertEquals("Green", await { app.themePreferences.theme.first() })
        assertTrue("the section heading is drawn in the green primary colour", headingDrawnIn(ThemePalette.GreenPrimary))

        // Destroying the activity and starting a new one shows that the Green choice outlives the
        // screen that made it.
        controller.pause().stop().destroy()
        start()
        openSettings()
        awaitDescription(string(R.string.settings_theme_selected_desc, "Green"))
        assertTrue(headingDrawnIn(ThemePalette.GreenPrimary))
    }

    @Test
    fun aChosenLanguageIsSavedAndShownAndTurningManualLanguageOffGoesBackToTheSystemDefault() {
        start()
        openSettings()
        tapShown(string(R.string.settings_language))
        // This entry's label embeds the current choice, which starts as the system default.
        tapShown(string(R.string.settings_choose_language, string(R.string.language_system_default)))
        awaitText(string(R.string.settings_choose_language_title))
        // The German entry may lie outside the visible part of the scrollable list, so it is
        // scrolled into view before the tap.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(string(R.string.language_de)))
        tapShown(string(R.string.language_de))

        // German labels show the chosen language is applied straight away, and "de" is the stored
        // code.
        awaitText("Darstellung")
        awaitText("Sprache: Deutsch")
        assertEquals("de", await { app.themePreferences.language.first() })

        // Tapping the now-German language toggle turns manual language off: the English labels
        // return and the stored value becomes system_default.
        tapShown("Sprache")
        awaitText("Appearance")
        awaitText("More")
        assertEquals("system_default", await { app.themePreferences.language.first() })
    }

    @Test
    fun thePrivacyPolicyAndHelpEntriesOpenTheirScreensWithTheirText() {
        start()
        openSettings()
        tapShown(string(R.string.settings_privacy_policy))
        awaitText(string(R.string.title_privacy_policy_screen))
        assertEquals(html(R.string.privacy_policy_full_html_content), shownHtmlText())
        assertTrue("the policy text is drawn", textViewDrawn())
        val policy = heldViews().filterIsInstance<TextView>().single()
        // At least one URLSpan over the whole text means the policy's web address became a link.
        assertTrue("its web address is a link", (policy.text as Spanned).getSpans(0, policy.length(), URLSpan::class.java).isNotEmpty())
        assertTrue("links can be tapped", policy.movementMethod is LinkMovementMethod)

        start()
        openSettings()
        tapShown(string(R.string.settings_help))
        awaitText(string(R.string.help_screen_title))
        assertEquals(html(R.string.help_full_html_content), shownHtmlText())
    }
}
