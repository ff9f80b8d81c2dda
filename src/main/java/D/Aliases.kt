package D

/** `RowScope`, the receiver of row content (button labels). */
typealias f0_2 = androidx.compose.foundation.layout.RowScope
