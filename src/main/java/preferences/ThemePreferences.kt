package preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.DYNAMIC_COLOR
import settings.LANGUAGE
import settings.MANUAL_LANGUAGE_SELECTION
import settings.THEME_COLOR
import settings.dataStore

/** The stored settings (theme colour, dynamic colour, language) read from the app's DataStore. */
class ThemePreferences(val context: Context) {

    /**
     * Each read maps the store's data afresh. A missing key falls back to "Blue", false,
     * "system_default" and false respectively.
     */
    val themeColor: Flow<String> get() = context.dataStore.data.map { it[THEME_COLOR] ?: "Blue" }
    val dynamicColor: Flow<Boolean> get() = context.dataStore.data.map { it[DYNAMIC_COLOR] ?: false }
    val language: Flow<String> get() = context.dataStore.data.map { it[LANGUAGE] ?: "system_default" }
    val manualLanguageSelection: Flow<Boolean> get() = context.dataStore.data.map { it[MANUAL_LANGUAGE_SELECTION] ?: false }

    /** The theme: the name of the theme colour. */
    val theme: Flow<String> get() = themeColor

    /** The settings SettingsViewModel follows: manual language switch, language, theme colour. */
    val primarySetting: Flow<Boolean> get() = manualLanguageSelection
    /**
     * These return the same flows as language and themeColor, so one key change emits under both
     * names.
     */
    val secondarySetting: Flow<String> get() = language
    val tertiarySetting: Flow<String> get() = themeColor
}
