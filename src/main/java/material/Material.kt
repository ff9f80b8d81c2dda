/*
 * Adapts material3 calls (Text, ProvideTextStyle, HorizontalDivider, ElevatedCard) and a five-slot
 * Column so they can be driven with an explicit Composer, integer default masks and packed colour
 * values. Each Text or divider call reads its default mask bit by bit: a set bit, or a null object
 * argument, makes that parameter fall back to the material default. Colours arrive as Long and are
 * rebuilt into Color by packedColor. Content lambdas are passed as loose function types and cast
 * to composable types just before use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import runtime.ThemeLocal
import runtime.compose

/** `refresh()` is the navigation drawer's `close()`. */
suspend fun DrawerState.refresh() = close()

/** The colour scheme local (`LocalColorScheme`). */
object LocalThemeColors : ThemeLocal<ColorScheme>(LocalColorScheme)

/** The typography local (`LocalTypography`). */
object LocalThemeState : ThemeLocal<Typography>(LocalTypography)

/** Packed colour values of the scheme. */
val ColorScheme.accent: Long get() = primary.value.toLong()
/**
 * Color.value is a ULong holding the packed colour space and components; toLong keeps those bits
 * unchanged.
 */
val ColorScheme.textColor: Long get() = onSurface.value.toLong()
val ColorScheme.iconColor: Long get() = onSurfaceVariant.value.toLong()

/** The title text style. */
val Typography.textStyle: TextStyle get() = titleLarge

/**
 * Reverses the packing above bit for bit, so a value read through accent, textColor or iconColor
 * comes back as the same Color.
 */
private fun packedColor(color: Long): Color = Color(color.toULong())

/** material3 Text and ProvideTextStyle. */
object TextBlock {
    /**
     * `Text(text, modifier, color, fontSize, ..., style)` with the `$default` mask: bit 1 modifier,
     * bit 2 color, bit 3 fontSize, bit 16 style; the parameters in between stay at their defaults.
     */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long,
        p4: Any?, p5: Long, p6: Any?, p7: Long, p8: Int, p9: Boolean, p10: Int, p11: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        // Bit 1 has value 2, bit 2 value 4, bit 3 value 8 and bit 16 value 0x10000. For example,
        // default = 6 keeps fontSize and style but falls back to Modifier and Color.Unspecified.
        // fontSize is a packed TextUnit value and is rewrapped with TextUnit(fontSize). The
        // parameters p4 to p11 are not forwarded, so Text uses its own defaults for them.
        Text(
            text = text,
            modifier = if (default and 2 != 0 || modifier == null) Modifier else modifier,
            color = if (default and 4 != 0) Color.Unspecified else color,
            fontSize = if (default and 8 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            style = if (default and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
        )
    }

    /** The same Text with a packed colour. */
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long,
        p4: Any?, p5: Long, p6: Any?, p7: Long, p8: Int, p9: Boolean, p10: Int, p11: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(text, modifier, packedColor(color), fontSize, p4, p5, p6, p7, p8, p9, p10, p11, style, composer, changed, changed1, default)

    /** `ProvideTextStyle(value, content)`. */
    fun ProvideStyle(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        composer.compose { ProvideTextStyle(style, content as @Composable () -> Unit) }
}

/** material3 HorizontalDivider and ElevatedCard. */
object HorizontalDivider {
    /** `HorizontalDivider(modifier, thickness, color)`; mask bits 0-2 in that order. */
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        Divider(modifier, thickness, packedColor(color), composer, changed, default)

    /**
     * Here the mask starts at bit 0: 1 modifier, 2 thickness, 4 color. For example, default = 3
     * uses Modifier and DividerDefaults.Thickness but keeps the given color.
     */
    fun Divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            // thickness is a plain Float and is read as dp, so 1f draws a 1 dp line.
            androidx.compose.material3.HorizontalDivider(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (default and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (default and 4 != 0) DividerDefaults.color else color,
            )
        }

    /** `ElevatedCard(modifier, shape, colors, elevation, content)`. */
    fun SurfaceCard(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation,
        content: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // content must really be a composable ColumnScope lambda. The cast is unchecked, so a
        // lambda of another shape fails only when ElevatedCard invokes it.
        ElevatedCard(modifier, shape, colors, elevation, content as @Composable ColumnScope.() -> Unit)
    }
}

/** Five slots laid out one under another. */
object SlotLayoutKt {
    /**
     * The five slots are drawn in the order of the parameters, top to bottom.
     */
    fun SlotLayout(
        first: (Any?, Any?) -> Any?, second: (Any?, Any?) -> Any?, third: (Any?, Any?) -> Any?,
        fourth: (Any?, Any?) -> Any?, fifth: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // Column with its defaults: top arrangement, start alignment and no modifier.
        Column {
            // Each slot is cast to a plain composable and called in turn, so each must be a real
            // composable lambda with no parameters.
            for (slot in listOf(first, second, third, fourth, fifth)) (slot as @Composable () -> Unit)()
        }
    }
}
