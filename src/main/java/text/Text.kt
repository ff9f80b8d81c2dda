package text

typealias TextLayoutData = androidx.compose.ui.text.TextLayoutResult
typealias TextStyleRef = androidx.compose.ui.text.TextStyle
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
