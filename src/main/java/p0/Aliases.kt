package p0

/** `Offset` (a pointer position). */
typealias b_2 = androidx.compose.ui.geometry.Offset
