/*
 * Launches the app and saves a capture of its home screen as a PNG, walks every drawer entry to
 * its screen title, and draws the drawer's border lambda alone on a bitmap to check which pixels
 * it fills. The PNG path comes from the screen.png system property, with target/screen.png as the
 * default.
 */
package com.telveren.app

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.startup.DrawBorderLambda
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.graphics.asSkiaBitmap
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.junit.Test
import java.io.File

/** The start (README): the app as Android starts it, its screen written to a PNG; then each drawer entry. */
class StartTest : AppHarness() {

    @Test
    fun startShowsHomeAndWritesTheScreen() {
        start()
        awaitText(string(R.string.title_home_screen))
        val png = File(System.getProperty("screen.png", "target/screen.png"))
        // mkdirs creates any missing parent folders; a bare file name has no parent, and the ?.
        // then skips the call.
        png.parentFile?.mkdirs()
        // asSkiaBitmap turns the Compose capture into a Skia bitmap, which Skia's Image encodes as
        // PNG on the next line.
        val bitmap = compose.onRoot().captureToImage().asSkiaBitmap()
        png.writeBytes(Image.makeFromBitmap(bitmap).encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        start()
        val entries = listOf(
            R.string.drawer_archive to R.string.title_archive_screen,
            R.string.map_screen to R.string.map_screen,
            R.string.manage_suggestions_menu_item to R.string.manage_suggestions_title,
            R.string.lists_creator_menu_item to R.string.title_create_new_list,
            R.string.drawer_settings to R.string.title_settings_screen,
            R.string.drawer_privacy_policy to R.string.title_privacy_policy_screen,
            R.string.drawer_help to R.string.title_help_screen,
            R.string.drawer_home to R.string.title_home_screen,
        )
        // Home comes last so the walk returns to the start; the map entry's title is the same
        // string as its drawer label.
        for ((entry, title) in entries) {
            openFromDrawer(string(entry))
            awaitTitle(string(title))
        }
    }

    @Test
    fun theDrawersBorderFillsOnlyItsRightAndBottomBands() {
        // The drawer sheet's draw-behind block (16 dp bands) alone on a 200 x 300 px canvas at density 1.
        val image = ImageBitmap(200, 300)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(200f, 300f)) {
            // Color.value is the packed ULong colour, passed on as a Long with the same bits.
            DrawBorderLambda(16f, 1f, Color.Red.value.toLong())(this)
        }
        val pixels = image.toPixelMap()
        val red = { x: Int, y: Int -> pixels[x, y].red > 0.5f && pixels[x, y].green < 0.2f }
        // With 16 px bands at density 1, the inner area is x below 184 (200 - 16) and y below 284
        // (300 - 16); checking 180 by 280 leaves a margin, and every pixel there must be fully
        // transparent.
        assertTrue("the area inside the bands stays clear", (0 until 180).all { x -> (0 until 280).all { y -> pixels[x, y].alpha == 0f } })
        // Column 199 is the rightmost; a single red pixel in the first 280 rows is enough.
        assertTrue("the right band is filled", (0 until 280).any { y -> red(199, y) })
        // Row 299 is the bottom one, checked only across the first 180 columns, away from the
        // right band.
        assertTrue("the bottom band is filled", (0 until 180).any { x -> red(x, 299) })
    }
}
