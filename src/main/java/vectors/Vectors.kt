package vectors

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
