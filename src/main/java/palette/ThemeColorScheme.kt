package palette

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The app's colour scheme for a stored theme name ("Blue", "Green", "Red", "Orange", as the settings
 * screen stores them); any other name gets the Blue theme, the stored default.
 */
fun themeColorScheme(themeName: String): ColorScheme = when (themeName) {
    "Green" -> lightColorScheme(primary = ThemePalette.GreenPrimary, onPrimary = ThemePalette.GreenOnPrimary)
    "Red" -> lightColorScheme(primary = ThemePalette.RedPrimary, onPrimary = ThemePalette.RedOnPrimary)
    "Orange" -> lightColorScheme(primary = ThemePalette.OrangePrimary, onPrimary = ThemePalette.OrangeOnPrimary)
    else -> lightColorScheme(primary = ThemePalette.BluePrimary, onPrimary = ThemePalette.BlueOnPrimary)
}
