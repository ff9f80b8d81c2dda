package androidx.compose.ui.graphics

/** `Color.Black` under its obfuscated name. */
val Color.Companion.b: Color get() = Black
