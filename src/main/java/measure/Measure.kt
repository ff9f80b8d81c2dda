package measure

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
