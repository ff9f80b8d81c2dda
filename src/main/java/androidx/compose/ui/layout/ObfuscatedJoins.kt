package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** LayoutIdKt. */
object a_2 {
    /** `Modifier.layoutId(layoutId)`. */
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
