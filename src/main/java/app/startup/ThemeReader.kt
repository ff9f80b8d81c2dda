/*
 * Suspends until the theme preference flow emits, and returns that first value untyped.
 */
package app.startup

import com.telveren.app.ui.MainActivity
import kotlinx.coroutines.flow.first

internal class ThemeReader(private val activity: MainActivity) {
    suspend fun readTheme(): Any? {
        return activity.themePreferences.theme.first()
    }
}
