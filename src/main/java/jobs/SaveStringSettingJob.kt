/*
 * Writes one string value to DataStore using saveStringBlock; unlike the language and dark-mode
 * jobs, it changes no view-model state.
 */
package jobs

import androidx.datastore.preferences.core.edit
import com.telveren.app.ui.viewmodel.SettingsViewModel
import settings.dataStore
import settings.saveStringBlock

suspend fun saveStringSettingJob(viewModel: SettingsViewModel, value: String) {
    viewModel.settingsRepository.context.dataStore.edit(saveStringBlock(value))
}
