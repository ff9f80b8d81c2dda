package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Padding and size modifiers under their obfuscated names. Dp values are given as Floats; a
// trailing mask is the `$default` mask (bit n set = parameter n after the modifier keeps its
// default).

/** PaddingKt. */
object b_2 {
    /** `Modifier.padding(all)`. */
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `Modifier.padding(horizontal, vertical)`; bit 0 horizontal, bit 1 vertical. */
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) 0f.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0f.dp else vertical.dp
    )

    /** `Modifier.padding(start, top, end, bottom)`; bits 0-3 in that order. */
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0f.dp else start.dp,
        top = if (mask and 2 != 0) 0f.dp else top.dp,
        end = if (mask and 4 != 0) 0f.dp else end.dp,
        bottom = if (mask and 8 != 0) 0f.dp else bottom.dp
    )
}

/** SizeKt. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
object c_2 {
    /** `Modifier.fillMaxHeight()` (the shared whole-height fill element). */
    val b: Modifier = Modifier.fillMaxHeight()

    /** `Modifier.fillMaxSize()` (the shared whole-size fill element). */
    val c: FillElement = Modifier.fillMaxSize() as FillElement

    /** `Modifier.fillMaxWidth(fraction)`. */
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `Modifier.height(height)`. */
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `Modifier.size(size)`. */
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `Modifier.size(size)` with a whole dp value. */
    fun j(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    /** `Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight)`; bits 0-3 in that order. */
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            minWidth = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
            minHeight = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp,
            maxWidth = if (mask and 4 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxWidth.dp,
            maxHeight = if (mask and 8 != 0) androidx.compose.ui.unit.Dp.Unspecified else maxHeight.dp
        )

    /** `Modifier.sizeIn(minWidth, minHeight, maxWidth)` with the maximum height left unspecified. */
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        m(modifier, minWidth, minHeight, maxWidth, 0f, mask or 8)
}
