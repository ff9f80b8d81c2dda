package palette

import androidx.compose.ui.graphics.Color

/** Primary and on-primary colours of the four themes (R.color.*_theme_primary). */
object ThemePalette {
    val BluePrimary = Color(0xFF1976D2)
    /**
     * Every theme uses white for on-primary, so the on-primary colour is the same whichever theme
     * is chosen.
     */
    val BlueOnPrimary = Color.White
    val GreenPrimary = Color(0xFF388E3C)
    val GreenOnPrimary = Color.White
    val RedPrimary = Color(0xFFD32F2F)
    val RedOnPrimary = Color.White
    val OrangePrimary = Color(0xFFF57C00)
    val OrangeOnPrimary = Color.White
}
