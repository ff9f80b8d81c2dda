/*
 * Feeds each primary setting value to primarySettingCollector; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package jobs

import com.telveren.app.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPrimarySettingJob(viewModel: SettingsViewModel) {
    viewModel.settingsRepository.primarySetting.collectLatest(primarySettingCollector(viewModel))
}
