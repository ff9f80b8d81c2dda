/*
 * Reads the saved language once from themePreferences, then on the main thread applies it as both
 * the process default locale and the activity's resource configuration.
 */
package app.startup

import android.content.res.Configuration
import com.telveren.app.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale

internal class ThemeInitializer(private val activity: MainActivity) {
    suspend fun initialize() {
        val lang = activity.themePreferences.language.first()
        withContext(Dispatchers.Main) {
            // The value "system_default" keeps the current default locale; any other value is used
            // as a language code, so "fr" gives Locale("fr").
            val locale = if (lang == "system_default") {
                Locale.getDefault()
            } else {
                Locale(lang)
            }
            Locale.setDefault(locale)

            // Copies the current configuration so that only the locale changes before
            // updateConfiguration writes it back.
            val config = Configuration(activity.resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            activity.resources.updateConfiguration(
                config,
                activity.resources.displayMetrics
            )
        }
    }
}
