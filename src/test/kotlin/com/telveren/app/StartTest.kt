package com.telveren.app

import androidx.compose.ui.test.captureToImage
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
        png.parentFile?.mkdirs()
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
        for ((entry, title) in entries) {
            openFromDrawer(string(entry))
            awaitTitle(string(title))
        }
    }
}
