/*
 * Stores the dark-mode choice through DataStore, then updates the view model's darkMode state;
 * turning it off also persists and publishes a language reset.
 */
package jobs

import androidx.datastore.preferences.core.edit
import com.telveren.app.ui.viewmodel.SettingsViewModel
import settings.dataStore
import settings.saveDarkModeBlock
import settings.saveLanguageBlock

suspend fun applyThemeSettingJob(viewModel: SettingsViewModel, darkMode: Boolean) {
    // If edit throws, the in-memory state below is left unchanged.
    viewModel.settingsRepository.context.dataStore.edit(saveDarkModeBlock(darkMode))
    viewModel.darkMode.value = darkMode
    // Switching it off also resets the language to the system default.
    if (!darkMode) {
        viewModel.settingsRepository.context.dataStore.edit(saveLanguageBlock("system_default"))
        viewModel.language.value = "system_default"
        viewModel.languageChanged.value = true
    }
}
