package bounds

typealias Bounds = androidx.compose.ui.geometry.Rect
