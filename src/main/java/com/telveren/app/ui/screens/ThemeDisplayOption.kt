package com.telveren.app.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * One theme colour the settings screen offers: [name] is the stored theme name, drawn as a circle
 * in [primaryColor] with the selection mark in [onPrimaryColor].
 */
data class ThemeDisplayOption(
    val name: String,
    val primaryColor: Color,
    val onPrimaryColor: Color,
)
