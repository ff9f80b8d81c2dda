/*
 * Persists the chosen language through DataStore, then publishes it to the view model and sets
 * languageChanged so observers can react.
 */
package jobs

import androidx.datastore.preferences.core.edit
import com.telveren.app.ui.viewmodel.SettingsViewModel
import settings.dataStore
import settings.saveLanguageBlock

suspend fun saveLanguageSettingJob(viewModel: SettingsViewModel, language: String) {
    viewModel.settingsRepository.context.dataStore.edit(saveLanguageBlock(language))
    viewModel.language.value = language
    viewModel.languageChanged.value = true
}
