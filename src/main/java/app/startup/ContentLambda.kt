/*
 * Composable content lambda that takes a Composer and an integer of flags, with three forms chosen
 * by constructor. Kind 0 renders a label as a TextBlock coloured from the theme, kind 1 draws
 * every entry of SectionDefaults.clockNumbers for a TimePickerState, and kind 2 delegates to
 * AddCircleIcons.render. Kinds 0 and 1 call skipToGroupEnd instead of drawing when the masked flag
 * equals 2 and the composer is skipping; kind 2 never reads the flags.
 */
package app.startup

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import icons.AddCircleIcons
import material.accent
import material.textColor
import material.textStyle
import properties.IndexPropertiesLambda
import runtime.consume
import semantics.ModifierWrapper
import ui.ComposeModifier
import widgets.LocalThemeColors
import widgets.LocalThemeState
import widgets.SectionDefaults
import widgets.TextBlock

class ContentLambda private constructor(
    private val kind:      Int,
    private val dark:      Boolean,
    private val payload:   Any,
) : (Any?, Any?) -> Any? {

    // Kind 0 — label text (payload = String label)
    constructor(dark: Boolean, label: String) :
        this(kind = 0, dark = dark, payload = label)

    // Kind 1 — clock number items (payload = TimePickerState)
    constructor(state: TimePickerState, dark: Boolean) :
        this(kind = 1, dark = dark, payload = state)

    // Kind 2 — add-circle icons (payload = content lambda; index is not used)
    constructor(dark: Boolean, content: (Any?, Any?) -> Any?, index: Int) :
        this(kind = 2, dark = dark, payload = content)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as Composer
            // The value named changed is true when the body may be skipped, and in that case
            // nothing is rendered.
            val changed = ((p2 as Number).toInt() and 0xb) == 0x2 && (scope as Composer).skipping
            if (!changed) {
                val composer = scope as Composer
                // Capture theme before branch
                val currentTheme = composer.consume(LocalThemeState)
                val dp = currentTheme.textStyle
                // Each colour branch sits in its own replace group with a distinct key, so the two
                // paths keep separate composition slots when dark flips.
                val color: Long = if (dark) {
                    composer.startReplaceGroup(441029542)
                    val _value = composer.consume(LocalThemeColors).accent
                    composer.endReplaceGroup()
                    _value
                } else {
                    composer.startReplaceGroup(441031304)
                    val _value = composer.consume(LocalThemeColors).textColor
                    composer.endReplaceGroup()
                    _value
                }
                TextBlock.render(
                    payload as String, null, color, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, dp, scope, 0, 0, 65530
                )
            } else {
                (scope as Composer).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val scope = p1 as Composer
            val changed = ((p2 as Number).toInt() and 0x3) == 0x2 && (scope as Composer).skipping
            if (!changed) {
                val listSize = SectionDefaults.clockNumbers.size
                var i = 0
                while (i < listSize) {
                    val lbl = SectionDefaults.clockNumbers.get(i)
                    val baseModifier = ComposeModifier.instance
                    val composer = scope as Composer
                    // The remembered semantics lambda is rebuilt when the loop index differs from
                    // the value stored in the slot or the slot is still empty, so each number
                    // keeps one IndexPropertiesLambda for its position.
                    val groupInvalid = composer.changed(i)
                    var value = composer.rememberedValue()
                    if (groupInvalid || value === Composer.Empty) {
                        value = IndexPropertiesLambda(i, 6)
                        composer.updateRememberedValue(value)
                    }
                    val itemModifier = ModifierWrapper.withSemantics(baseModifier, false, value as (Any?) -> Any?)
                    // The dark flag and the shared TimePickerState are passed unchanged to every
                    // number.
                    SectionDefaults.drawNumber(itemModifier, payload as TimePickerState, lbl, dark, composer, 0)
                    i++
                }
            } else {
                (scope as Composer).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Forwards the composer with a fixed final argument of 1 and ignores p2.
            AddCircleIcons.render(dark, payload as (Any?, Any?) -> Any?, p1 as Composer, 1)
            Unit
        }
    }
}
