package shape

typealias Shape = androidx.compose.ui.graphics.Shape
