package com.telveren.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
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
    val language: StateFlow<String> = _language.asStateFlow()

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
}
