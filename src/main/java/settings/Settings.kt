package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * These key names are what is stored on disk. Renaming one orphans the saved values, and readers
 * then fall back to their defaults.
 */
val THEME_COLOR = stringPreferencesKey("theme_color")
val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
val LANGUAGE = stringPreferencesKey("language")
val MANUAL_LANGUAGE_SELECTION = booleanPreferencesKey("manual_language_selection")

// DataStore allows one active instance per file in a process, so each file's instance is kept here.
private val stores = HashMap<String, Pair<DataStore<Preferences>, CoroutineScope>>()

/**
 * The file name must stay fixed, because another name would start from empty settings.
 */
private fun Context.settingsFile() = File(filesDir, "settings.preferences_pb")

/** The app's settings, stored in settings.preferences_pb in the app's files dir. */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        val file = settingsFile()
        // Instances are keyed by absolute path, so every Context of the app shares one instance
        // for the same file.
        stores.getOrPut(file.absolutePath) {
            // SupervisorJob keeps one failed child from cancelling the store's scope, and
            // Dispatchers.IO keeps the file work off the caller's thread.
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            PreferenceDataStoreFactory.create(scope = scope, produceFile = { file }) to scope
        }.first
    }

/** Closes this file's DataStore; the next [dataStore] read opens a new one over the same file. */
fun releaseDataStore(context: Context) {
    // The entry is removed under the lock, so a concurrent dataStore read cannot return this
    // instance and opens a new one instead.
    val scope = synchronized(stores) { stores.remove(context.settingsFile().absolutePath)?.second }
    // runBlocking blocks the calling thread until the old store's coroutines have finished.
    if (scope != null) runBlocking { scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin() }
}

/** Writes the manual language selection switch. */
fun saveDarkModeBlock(darkMode: Boolean): suspend (MutablePreferences) -> Unit = { it[MANUAL_LANGUAGE_SELECTION] = darkMode }

/** Writes the language code ("system_default" or a code such as "de"). */
fun saveLanguageBlock(language: String): suspend (MutablePreferences) -> Unit = { it[LANGUAGE] = language }

/** Writes the theme colour name ("Blue", "Green", "Red", "Orange"). */
fun saveStringBlock(value: String): suspend (MutablePreferences) -> Unit = { it[THEME_COLOR] = value }
