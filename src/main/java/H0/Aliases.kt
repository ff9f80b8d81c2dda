package H0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** `SoftwareKeyboardController` (LocalSoftwareKeyboardController.current). */
typealias V0_2 = SoftwareKeyboardController

/** The keyboard controller as the lowered code casts it before hiding. */
typealias u0 = SoftwareKeyboardController

/** `SoftwareKeyboardController.hide()`. */
fun SoftwareKeyboardController.a() = hide()
