package com.telveren.app.ui.theme

import androidx.compose.ui.graphics.Color

/** The near-black of dialog button text. */
val Good_Black = Color(0xFF1C1B1F)
