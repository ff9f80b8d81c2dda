/*
 * Composable lambda with three modes selected by kind. Kind 0 draws a BannerBox from an
 * ImageVector and a String in a theme colour. Kind 1 emits a layout node with a row measure
 * policy, composes contentA inside it and then hands contentB, dark and PanelDimens transitions to
 * an animation call. Any other kind draws clock numbers from an IntList for a TimePickerState,
 * adding an inner circular layout in 24-hour mode. Each mode calls skipToGroupEnd instead of
 * drawing when the masked flag equals 2 and the composer is skipping.
 */
package app.startup

import androidx.collection.IntList
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import colors.ColorConstants
import com.google.android.gms.internal.ads.Qr
import composables.ComposableLambdas
import material.accent
import material.iconColor
import nodes.NodeOps
import properties.IndexPropertiesLambda
import rows.Arrangements
import rows.ButtonLambda
import rows.RowPolicies
import runtime.NodeUpdater
import runtime.consume
import semantics.ModifierWrapper
import shapes.Shapes
import sizes.DefaultDimens
import sizes.SizeTokens
import ui.Alignments
import ui.ComposeModifier
import ui.ModifierMaterializer
import widgets.BannerBox
import widgets.LocalThemeColors
import widgets.PanelDimens
import widgets.PanelIcons
import widgets.SectionDefaults
import widgets.isTwentyFourHour
import widgets.model
import widgets.selectionIndex

class PanelLambda(
    private val kind:      Int,
    private val contentA:  Any?,
    private val contentB:  Any?,
    private val dark:      Boolean,
) : (Any?, Any?) -> Any? {

    constructor(dark: Boolean, contentA: (Any?, Any?) -> Any?, contentB: (Any?, Any?) -> Any?) :
        this(1, contentA, contentB, dark)

    override fun invoke(p1: Any?, p2: Any?) : Any? = when (kind) {
        0 -> {
            val scope = p1 as Composer
            val changed = ((p2 as Number).toInt() and 0xb) == 0x2 && (scope as Composer).skipping
            if (!changed) {
                // The colour is read from LocalThemeColors inside separate replace groups: accent
                // when dark, iconColor otherwise.
                val _value = if (dark) {
                    val weatherSymbol = scope as Composer
                    weatherSymbol.startReplaceGroup(441020486)
                    val v = weatherSymbol.consume(LocalThemeColors).accent
                    weatherSymbol.endReplaceGroup()
                    v
                } else {
                    val weatherSymbol = scope as Composer
                    weatherSymbol.startReplaceGroup(441022255)
                    val v = weatherSymbol.consume(LocalThemeColors).iconColor
                    weatherSymbol.endReplaceGroup()
                    v
                }
                // contentA is cast as the icon and contentB as the text, so this kind needs an
                // ImageVector and a String.
                BannerBox.draw(
                    contentA as ImageVector,
                    contentB as String,
                    null,
                    _value,
                    scope, 0, 4
                )
            } else {
                (scope as Composer).skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val scope = p1 as Composer
            val splitText = (p2 as Number).toInt()
            val changed = (splitText and 0x3) == 0x2 && (scope as Composer).skipping
            if (!changed) {
                // The start and end values are 0 when dark is false and come from PanelDimens when
                // it is true; the width likewise switches between PanelDimens and DefaultDimens.
                val sp = if (dark) PanelDimens.startPadding else 0f
                val dp = if (dark) PanelDimens.endPadding else 0f
                val wrappedButton = androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.m(
                        ComposeModifier.instance,
                        if (dark) PanelDimens.width else DefaultDimens.width, 0f, 0f, 14
                    ),
                    sp, 0f, dp, 0f, 10
                )
                val alignment = Alignments.centerVertical
                val titleRobustContent = RowPolicies.measurePolicy(
                    if (dark) Arrangements.primary else Arrangements.secondary,
                    alignment,
                    scope, 48
                )
                val weatherSymbol = scope as Composer
                val context = weatherSymbol.compoundKeyHash
                val persistentCompositionLocalMap = weatherSymbol.currentCompositionLocalMap
                val modifier3 = ModifierMaterializer.materialize(scope, wrappedButton)
                val factory = NodeOps.factory
                // The node is created with the factory while inserting and reused otherwise.
                // Measure policy, local map, key hash and modifier are then applied before the
                // children run, and endNode closes it after them.
                weatherSymbol.startNode()
                if (weatherSymbol.inserting) {
                    weatherSymbol.createNode(factory)
                } else {
                    weatherSymbol.useNode()
                }
                NodeUpdater.set(scope, NodeOps.setMeasurePolicy, titleRobustContent)
                NodeUpdater.set(scope, NodeOps.setLocalMap, persistentCompositionLocalMap)
                val keyHashSetter = NodeOps.setCompositeKeyHash
                // The key hash step runs only while inserting or when the remembered value differs
                // from compoundKeyHash.
                if (weatherSymbol.inserting || weatherSymbol.rememberedValue() != context) {
                    Qr.s(context, weatherSymbol, context, keyHashSetter)
                }
                NodeUpdater.set(scope, NodeOps.setModifier, modifier3)
                (contentA as (Any?, Any?) -> Any?).invoke(scope, 0)
                // This call receives dark first, then PanelDimens' enter and exit transitions, and
                // contentB wrapped in a ButtonLambda through ComposableLambdas.remember.
                androidx.compose.animation.b_2.b(
                    dark,
                    null,
                    PanelDimens.enterTransition,
                    PanelDimens.exitTransition,
                    null,
                    ComposableLambdas.remember(176242764, ButtonLambda(contentB as (Any?, Any?) -> Any?, 5), scope),
                    scope, 1600518
                )
                weatherSymbol.endNode()
            } else {
                (scope as Composer).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = p1 as Composer
            val changed = ((p2 as Number).toInt() and 3) == 0x2 && (scope as Composer).skipping
            if (!changed) {
                val weatherSymbol = scope as Composer
                // The whole number loop sits in one replace group, which is closed before the
                // inner circle check so that the optional content stays outside it.
                weatherSymbol.startReplaceGroup(1547046870)
                val numbers = contentA as IntList
                val applyNeverNullAnnotations = numbers.size
                val baseModifier = ComposeModifier.instance
                val state = contentB as TimePickerState
                var effectiveLabelIndex = 0
                while (effectiveLabelIndex < applyNeverNullAnnotations) {
                    // Outside the minute selection in 24-hour mode the numbers wrap at 12
                    val number = if (state.model.isTwentyFourHour() && state.model.selectionIndex() != 1)
                        // For example, in 24-hour mode with selection index 0, a stored 13 is
                        // drawn as 1 and 12 as 0. With selection index 1 or in 12-hour mode,
                        // values pass through unchanged.
                        numbers.get(effectiveLabelIndex) % 12
                    else
                        numbers.get(effectiveLabelIndex)
                    // Each position keeps one remembered IndexPropertiesLambda, recreated when the
                    // index differs from the stored slot value or the slot is still empty.
                    val invalid = weatherSymbol.changed(effectiveLabelIndex)
                    var value = weatherSymbol.rememberedValue()
                    if (invalid || value === Composer.Empty) {
                        value = IndexPropertiesLambda(effectiveLabelIndex, 5)
                        weatherSymbol.updateRememberedValue(value)
                    }
                    SectionDefaults.drawNumber(
                        ModifierWrapper.withSemantics(baseModifier, false, value as (Any?) -> Any?),
                        state,
                        number,
                        dark,
                        weatherSymbol, 0
                    )
                    effectiveLabelIndex++
                }
                weatherSymbol.endReplaceGroup()
                // The inner ring appears only when selection index is 0 and the model is in
                // 24-hour mode. It composes a kind 1 ContentLambda with the same state and dark
                // flag, which draws SectionDefaults.clockNumbers.
                if (state.model.selectionIndex() == 0 && state.model.isTwentyFourHour()) {
                    val modifier3 = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.ui.layout.a_2.c(baseModifier, PanelIcons.InnerCircle),
                        SizeTokens.innerSize
                    )
                    val direction = Shapes.round
                    // The circular layout gets a modifier built from PanelIcons.InnerCircle, the
                    // inner size, the fill colour and the round shape, together with
                    // SectionDefaults.innerRadius.
                    SectionDefaults.circularLayout(
                        androidx.compose.foundation.a_2.a(
                            modifier3,
                            ColorConstants.fill, direction
                        ),
                        SectionDefaults.innerRadius,
                        ComposableLambdas.remember(-205464413, ContentLambda(state, dark), weatherSymbol),
                        weatherSymbol, 432
                    )
                }
            } else {
                (scope as Composer).skipToGroupEnd()
            }
            Unit
        }
    }
}
