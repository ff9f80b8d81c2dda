package com.telveren.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import jobs.applyThemeSettingJob
import jobs.collectPrimarySettingJob
import jobs.collectSecondarySettingJob
import jobs.collectTertiarySettingJob
import jobs.saveLanguageSettingJob
import jobs.saveStringSettingJob
import preferences.ThemePreferences

class SettingsViewModel(
    private val themePreferences: ThemePreferences
) : ViewModel() {

    /**
     * These defaults are what observers read until the matching preference flow first emits.
     */
    private val _themeColor = MutableStateFlow("Blue")
    val themeColor: StateFlow<String> = _themeColor.asStateFlow()

    private val _dynamicColor = MutableStateFlow(false)
    val dynamicColor: StateFlow<Boolean> = _dynamicColor.asStateFlow()

    private val _language = MutableStateFlow("system_default")
    val language: MutableStateFlow<String> = _language

    private val _reminderEnabled = MutableStateFlow(false)
    val reminderEnabled: StateFlow<Boolean> = _reminderEnabled.asStateFlow()

    init {
        // One coroutine per preference, since each collect suspends while its flow keeps running.
        viewModelScope.launch {
            themePreferences.themeColor.collect { _themeColor.value = it }
        }
        viewModelScope.launch {
            themePreferences.dynamicColor.collect { _dynamicColor.value = it }
        }
        viewModelScope.launch {
            themePreferences.language.collect { _language.value = it }
        }
    }

    /** Where the settings are stored and read (its context reaches settings.dataStore). */
    val settingsRepository: ThemePreferences get() = themePreferences

    /** The manual language selection switch (off: the system language is used). */
    val darkMode = MutableStateFlow(false)

    /** Set after a language was saved, until the screen has applied it and resets it. */
    val languageChanged = MutableStateFlow(false)

    // The names the settings screen reads for the flows above.
    val selectedTheme: MutableStateFlow<String> get() = _themeColor
    val manualLanguageSelection: StateFlow<Boolean> get() = darkMode
    val savedLanguageCode: StateFlow<String> get() = language
    val languageSaveCompleted: StateFlow<Boolean> get() = languageChanged

    init {
        viewModelScope.launch { collectPrimarySettingJob(this@SettingsViewModel) }
        viewModelScope.launch { collectSecondarySettingJob(this@SettingsViewModel) }
        viewModelScope.launch { collectTertiarySettingJob(this@SettingsViewModel) }
    }

    /** Stores the theme colour; selectedTheme follows once it is stored. */
    fun applyTheme(themeName: String) {
        viewModelScope.launch { saveStringSettingJob(this@SettingsViewModel, themeName) }
    }

    /** Stores the switch; switching it off also goes back to the system language. */
    fun setManualLanguageSelection(enabled: Boolean) {
        viewModelScope.launch { applyThemeSettingJob(this@SettingsViewModel, enabled) }
    }

    fun setSavedLanguageCode(code: String) {
        viewModelScope.launch { saveLanguageSettingJob(this@SettingsViewModel, code) }
    }

    fun resetLanguageSaveCompleted() {
        languageChanged.value = false
    }
}
