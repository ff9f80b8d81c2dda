/*
 * Wraps material3 theme values, snackbars and the Text, Icon, IconButton, TextButton and TextField
 * composables for callers that pass every argument raw, with colours, text units and ranges packed
 * into Long or Int values. Each wrapper unpacks its arguments and substitutes material3's default
 * for every parameter whose mask bit is set, and for a null modifier, style, shape or colours. It
 * then invokes the real composable through callComposable on the caller's composer, so it must run
 * inside a composition with a non-null composer. The changed flags are accepted and ignored, which
 * leaves recomposition skipping to the wrapped composables. Untyped content lambdas are recast
 * with asComposableType before being handed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package U

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Obfuscated names of material3 used by the lowered screens. The objects' members are called
// with an explicit composer, changed bits and a `$default` mask (bit n set = parameter n keeps its
// default), and emit the real material3 composables on that composer.

/**
 * Runs a composable block on [this] composer the way the runtime calls a composable lambda
 * (`(Composer, Int) -> R`), returning the block's value.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Composer?.callComposable(content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(this!!, 0)

/**
 * A lowered lambda as the composable function type it is at run time (`(Composer, Int)` is
 * `@Composable () -> Unit`, `(RowScope, Composer, Int)` is `@Composable RowScope.() -> Unit`); an
 * erased cast, since Kotlin's own cast to a function type checks the arity before lowering.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposableType(): T = this as T

/**
 * A null value stays null, which the text field wrapper relies on for its optional label and
 * placeholder; wrappers add !! where content is required.
 */
internal fun Any?.asComposable(): (@Composable () -> Unit)? = asComposableType()

/**
 * Takes a non-null receiver because TextButton's content slot is a RowScope lambda with no null
 * case.
 */
internal fun Any.asRowComposable(): @Composable RowScope.() -> Unit = asComposableType()

/**
 * True when the given bit of the mask is set, which means that parameter keeps its default; for
 * example, mask 10 (binary 1010) makes isDefault(10, 3) true and isDefault(10, 2) false.
 */
private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/** `ColorScheme`. */
typealias S = ColorScheme

/** `LocalColorScheme`. */
object U_2 {
    /**
     * The same CompositionLocal as material3's, so current reads the nearest provided colour
     * scheme. The colour getters below return Color.value reinterpreted as a signed Long; the
     * wrappers undo this with Color(x.toULong()), which restores the same colour bit for bit.
     */
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

/** `ColorScheme.primary`. */
val ColorScheme.a: Long get() = primary.value.toLong()
/** `ColorScheme.secondary`. */
val ColorScheme.f: Long get() = secondary.value.toLong()
/** `ColorScheme.onSecondaryContainer`. */
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
/** `ColorScheme.onSurfaceVariant`. */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
/** `ColorScheme.error`. */
val ColorScheme.w: Long get() = error.value.toLong()

/** `Typography`. */
typealias Y3_2 = Typography

/** `LocalTypography`. */
object Z3_2 {
    /**
     * The same CompositionLocal as material3's LocalTypography; the style getters below return the
     * theme's text styles unchanged.
     */
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** `Typography.bodySmall`. */
val Typography.l: TextStyle get() = bodySmall
/** `Typography.labelLarge`. */
val Typography.m: TextStyle get() = labelLarge
/** `Typography.labelMedium`. */
val Typography.n: TextStyle get() = labelMedium

/** `SnackbarHostState`. */
typealias X2_2 = SnackbarHostState

/** `SnackbarHostState.showSnackbar(message)`. */
suspend fun SnackbarHostState.b(message: String): SnackbarResult = showSnackbar(message)

/** material3 `Text(String, ...)`. */
object s3 {
    /**
     * Mask bits: 0 text, 1 modifier, 2 color, 3 fontSize, 4 fontStyle, 7 letterSpacing,
     * 8 textDecoration, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines,
     * 16 style. Colours and text units are packed values.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        default: Int
    ) = composer.callComposable {
        // Masked slots take Text's own defaults: unspecified colour and text units, Clip overflow,
        // soft wrap on, unlimited maxLines, one minimum line and LocalTextStyle.current. A null
        // modifier or style falls back the same way even when its bit is clear. fontWeight,
        // fontFamily, textAlign and onTextLayout are never passed. Example: default 0x10002 drops
        // the modifier and uses the ambient style while still applying the given colour, font size
        // and the remaining arguments.
        Text(
            text = text,
            modifier = if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
            color = if (isDefault(default, 2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isDefault(default, 3)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = if (isDefault(default, 4)) null else fontStyle,
            letterSpacing = if (isDefault(default, 7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (isDefault(default, 8)) null else textDecoration,
            lineHeight = if (isDefault(default, 10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (isDefault(default, 11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (isDefault(default, 12)) true else softWrap,
            maxLines = if (isDefault(default, 13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(default, 14)) 1 else minLines,
            style = if (isDefault(default, 16) || style == null) LocalTextStyle.current else style
        )
    }
}

/** material3 `Icon(ImageVector, ...)`. */
object G1_2 {
    /** Mask bits: 2 modifier, 3 tint (packed colour). */
    @Suppress("UNUSED_PARAMETER")
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer?,
        changed: Int,
        default: Int
    ) = composer.callComposable {
        // A set bit 3 takes LocalContentColor.current, Icon's own default tint; a clear bit paints
        // with the unpacked tint. contentDescription is passed as given, null included.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (isDefault(default, 2)) Modifier else modifier ?: Modifier,
            tint = if (isDefault(default, 3)) LocalContentColor.current else Color(tint.toULong())
        )
    }
}

/** material3 `IconButton` and `TextButton`. */
object B2_2 {
    /** `IconButton`. Mask bits: 1 modifier, 2 enabled, 3 colors, 4 interactionSource. */
    @Suppress("UNUSED_PARAMETER")
    fun i(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        content: Any,
        composer: Composer?,
        changed: Int,
        default: Int
    ) = composer.callComposable {
        // Colours fall back to IconButtonDefaults.iconButtonColors() when masked or null, and
        // content must be non-null or the !! throws. Bit 4 is never read and no interaction source
        // is passed, so IconButton always uses its own.
        IconButton(
            onClick = onClick,
            modifier = if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(default, 2)) true else enabled,
            colors = if (isDefault(default, 3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            content = content.asComposable()!!
        )
    }

    /** `TextButton`. Mask bits: 1 modifier, 2 enabled, 3 shape, 4 colors, 6 border. */
    @Suppress("UNUSED_PARAMETER")
    fun k(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        border: BorderStroke?,
        content: Any,
        composer: Composer?,
        changed: Int,
        default: Int
    ) = composer.callComposable {
        // Shape and colours fall back to ButtonDefaults.textShape and textButtonColors() when
        // masked or null, and border becomes null when masked. Bit 5 is never read, and content
        // must be a lambda taking a RowScope receiver.
        TextButton(
            onClick = onClick,
            modifier = if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(default, 2)) true else enabled,
            shape = if (isDefault(default, 3) || shape == null) ButtonDefaults.textShape else shape,
            colors = if (isDefault(default, 4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            border = if (isDefault(default, 6)) null else border,
            content = content.asRowComposable()
        )
    }
}

/** material3 `TextField(String, ...)`. */
object s2_2 {
    /**
     * Mask bits: 2 modifier, 3 enabled, 5 textStyle, 6 label, 7 placeholder, 15 keyboardOptions,
     * 16 keyboardActions, 17 singleLine, 18 maxLines, 19 minLines, 20 interactionSource, 22 colors.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource?,
        colors: TextFieldColors?,
        composer: Composer?,
        changed: Int,
        default: Int
    ) = composer.callComposable {
        // Worked out first because the maxLines default depends on it, as in material3: a
        // single-line field defaults to one line, and any other field to Int.MAX_VALUE. Example:
        // with bits 17 and 18 set, singleLine is false and lines are unlimited; with bit 17 clear,
        // singleLine true and bit 18 set, maxLines is 1.
        val isSingleLine = if (isDefault(default, 17)) false else singleLine
        // Label and placeholder are recast only when their bits are clear, and a null value stays
        // null. Text style, keyboard options and actions, and colours take material3's defaults
        // when masked or null; a masked interactionSource is passed as null. Bits 0, 1, 4, 8 to 14
        // and 21 are never read.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (isDefault(default, 2)) Modifier else modifier ?: Modifier,
            enabled = if (isDefault(default, 3)) true else enabled,
            textStyle = if (isDefault(default, 5) || textStyle == null) LocalTextStyle.current else textStyle,
            label = if (isDefault(default, 6)) null else label.asComposable(),
            placeholder = if (isDefault(default, 7)) null else placeholder.asComposable(),
            keyboardOptions = if (isDefault(default, 15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            keyboardActions = if (isDefault(default, 16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            singleLine = isSingleLine,
            maxLines = if (isDefault(default, 18)) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (isDefault(default, 19)) 1 else minLines,
            interactionSource = if (isDefault(default, 20)) null else interactionSource,
            colors = if (isDefault(default, 22) || colors == null) TextFieldDefaults.colors() else colors
        )
    }
}
