/*
 * Supplies the composable bodies of several unrelated UI pieces through one Function2 class:
 * invoke receives a Composer and a flags number, then casts the five stored values to whatever
 * types the selected branch needs. Branches 0 and 1 draw a DrawerMenuItem, 2 a SurfaceCard, 4 a
 * SlotLayout, and the default a FadeSwitch. Branch 3 emits a full-width column holding a title and
 * trailing row plus an optional divider, and branch 5 hosts a dialog destination for a back stack
 * entry. Branches 0, 3, 4 and 5 can skip their content, while 1, 2 and the default always call
 * through with fixed updated flags.
 */
package app.startup

import actions.DrawerActions
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import animation.FadeSwitchKt
import com.google.android.gms.internal.ads.Qr
import content.WrappedContentLambda
import drawer.DrawerMenuItemKt
import hosting.HostedContentLambda
import lambdas.ContentLambda
import lambdas.ContentLambdas
import layout.Arrangement
import layout.ButtonDefaults
import layout.ColumnMeasureKt
import layout.DrawBlockLambda
import material.HorizontalDivider
import material.SlotLayoutKt
import material.TextBlock
import node.ComposeNodeCompanion
import owners.EntryOwnersKt
import runtime.ComposeUpdater
import transition.StateTransition
import ui.AlignmentCompanion
import ui.ComposedModifierKt
import ui.ModifierCompanion

/*
 * Лямбда компоновки с несколькими ветками.
 * Аргументы хранятся как Any?; их типы зависят от номера ветки.
 */
class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    // Номер ветки в invoke
    @JvmField val branch: Int,
) : Function2<Any, Any, Any> {

    /**
     * Takes an extra Int that is discarded; the stored fields keep the same order as in the
     * primary constructor.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        ignored: Int,
        branch: Int,
    ) : this(first, second, third, fourth, fifth, branch)

    /**
     * Builds the FadeSwitch case: label goes into first, and the transition, modifier, spec and
     * content move into second through fifth, while flags is dropped. Branch 6 matches none of 0
     * to 5, so invoke reaches its default branch, which casts the fields back in this order.
     */
    constructor(
        transition: StateTransition,
        modifier: Modifier,
        spec: FiniteAnimationSpec<Float>,
        label: String,
        content: ContentLambda,
        flags: Int,
    ) : this(label, transition, modifier, spec, content, 6)

    override fun invoke(composerArg: Any, flagsArg: Any): Any {
        val i = flagsArg as Number
        when (branch) {
            0 -> {
                val scope = composerArg as Composer
                // The body runs unless the flags masked with 11 equal 2 and the composer is
                // skipping. For example, flags 2 gives 2 and may skip, while flags 3 gives 3 and
                // always draws; a skip jumps to the end of the group.
                if ((i.toInt() and 11) != 2 || !(scope as Composer).skipping) {
                    DrawerMenuItemKt.DrawerMenuItem(
                        first as String,
                        second as Map<*, *>,
                        third as DrawerActions,
                        fourth as DrawerState,
                        fifth as NavController,
                        scope,
                        33280
                    )
                } else (scope as Composer).skipToGroupEnd()
                return Unit
            }
            1 -> {
                val scope = composerArg as Composer
                i.toInt()
                // The incoming flags are converted but ignored. DrawerMenuItem always gets the
                // result of updateChangedFlags(33281), and there is no skip check.
                val updatedFlags = ComposeUpdater.updateChangedFlags(33281)
                DrawerMenuItemKt.DrawerMenuItem(
                    first as String,
                    second as Map<*, *>,
                    third as DrawerActions,
                    fourth as DrawerState,
                    fifth as NavController,
                    scope,
                    updatedFlags
                )
                return Unit
            }
            2 -> {
                val scope = composerArg as Composer
                i.toInt()
                // Follows the same pattern as branch 1, but for SurfaceCard, with
                // updateChangedFlags(24583) in place of the caller's flags.
                val updatedFlags = ComposeUpdater.updateChangedFlags(24583)
                HorizontalDivider.SurfaceCard(
                    first as Modifier,
                    second as Shape,
                    third as CardColors,
                    fourth as CardElevation,
                    fifth as ContentLambda,
                    scope,
                    updatedFlags
                )
                return Unit
            }
            3 -> {
                val scope = composerArg as Composer
                // Branches 3 to 5 mask the flags with 3 instead of 11: flags 2 gives 2 and may
                // skip, while flags 1 gives 1 and draws.
                if ((i.toInt() and 3) != 2 || !(scope as Composer).skipping) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.b(ModifierCompanion.instance, 1.0f)
                    // The value from columnMeasurePolicy, built with top arrangement and
                    // horizontal alignment, is later written to the column node through
                    // measurePolicySetter.
                    val compositionLocalMap = ColumnMeasureKt.columnMeasurePolicy(
                        Arrangement.top,
                        AlignmentCompanion.horizontalAlignment,
                        scope,
                        0
                    )
                    val composer = scope as Composer
                    // The key hash and composition local map are read before the node is started,
                    // then written to it by the setters below.
                    val n = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materialize(scope, fillModifier)
                    val neuroCallbackContext = ComposeNodeCompanion.nodeFactory
                    // A new node is created from nodeFactory only while inserting; otherwise the
                    // existing node is reused. The matching endNode is the last call in this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(neuroCallbackContext)
                    } else {
                        composer.useNode()
                    }
                    val neuroVFeatureAccessorRegistration = ComposeNodeCompanion.measurePolicySetter
                    ComposeUpdater.applyNodeValue(scope, neuroVFeatureAccessorRegistration, compositionLocalMap)
                    val recomposeScopeList = ComposeNodeCompanion.localMapSetter
                    ComposeUpdater.applyNodeValue(scope, recomposeScopeList, localMap)
                    val mathOperators2 = ComposeNodeCompanion.keyHashSetter
                    // Qr.s is called with the key hash only when inserting or when the remembered
                    // value differs from n, so an unchanged hash causes no call.
                    if (composer.inserting || !(composer.rememberedValue() == n)) {
                        Qr.s(n, composer, n, mathOperators2)
                    }
                    val qBypassDebugNeuroCallback = ComposeNodeCompanion.modifierSetter
                    ComposeUpdater.applyNodeValue(scope, qBypassDebugNeuroCallback, materializedModifier)
                    val titleContent = first as ContentLambda?
                    val trailingContent = second as ContentLambda?
                    val horizontalColorPaletteConstructor = when {
                        titleContent == null || trailingContent == null -> if (titleContent != null) Arrangement.start else Arrangement.end
                        else -> Arrangement.spaceBetween
                    }
                    val rowModifier = androidx.compose.foundation.layout.c_2.b(ModifierCompanion.instance, 1.0f)
                    val scrollBarKt = ButtonDefaults.rowMeasurePolicy(
                        horizontalColorPaletteConstructor,
                        AlignmentCompanion.verticalAlignment,
                        scope,
                        48
                    )
                    val qRenderCaseTeleportRenderer = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val neuroResponseWithProvenance = ComposedModifierKt.materialize(scope, rowModifier)
                    // The row node is started while the column node is still open, so the row is
                    // nested inside the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(neuroCallbackContext)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.applyNodeValue(scope, neuroVFeatureAccessorRegistration, scrollBarKt)
                    ComposeUpdater.applyNodeValue(scope, recomposeScopeList, rowLocalMap)
                    if (composer.inserting || !(composer.rememberedValue() == qRenderCaseTeleportRenderer)) {
                        Qr.s(qRenderCaseTeleportRenderer, composer, qRenderCaseTeleportRenderer, mathOperators2)
                    }
                    ComposeUpdater.applyNodeValue(scope, qBypassDebugNeuroCallback, neuroResponseWithProvenance)
                    // Each optional slot sits in a replace group with its own fixed key, so a slot
                    // appearing or disappearing changes only that group.
                    composer.startReplaceGroup(-1287344744)
                    if (titleContent != null) {
                        // The title is wrapped in a WrappedContentLambda, remembered under a fixed
                        // key and drawn inside ProvideStyle with fifth as its TextStyle. The
                        // trailing content gets no style and is called directly with flags 0.
                        val titleLambda = ContentLambdas.rememberContent(-962031352, WrappedContentLambda(titleContent, 5, 0.toByte()), scope)
                        TextBlock.ProvideStyle(fifth as TextStyle, titleLambda, scope, 48)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1287336668)
                    if (trailingContent != null) {
                        trailingContent.invoke(scope, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node; the later endNode() closes the column, so these
                    // must match the two startReusableNode calls.
                    composer.endNode()
                    composer.startReplaceGroup(1995137078)
                    // A divider is drawn when third, the title or the trailing content is
                    // non-null; third is only checked here and never invoked. The divider color is
                    // read from fourth, so fourth must be DatePickerColors whenever a divider is
                    // drawn.
                    if ((third as ContentLambda?) != null || titleContent != null || trailingContent != null) {
                        HorizontalDivider.Divider(
                            null,
                            0.0f,
                            (fourth as DatePickerColors).dividerColor,
                            scope,
                            0,
                            3
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened first in this branch.
                    composer.endNode()
                } else (scope as Composer).skipToGroupEnd()
                return Unit
            }
            4 -> {
                val scope = composerArg as Composer
                if ((i.toInt() and 3) != 2 || !(scope as Composer).skipping) {
                    // All five stored values must be non-null here, because each is cast to a
                    // non-nullable ContentLambda.
                    SlotLayoutKt.SlotLayout(
                        first as ContentLambda,
                        second as ContentLambda,
                        third as ContentLambda,
                        fourth as ContentLambda,
                        fifth as ContentLambda,
                        scope,
                        384
                    )
                } else {
                    (scope as Composer).skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = composerArg as Composer
                if ((i.toInt() and 3) != 2 || !(scope as Composer).skipping) {
                    val composer = scope as Composer
                    val entry = first as NavBackStackEntry
                    // Uses or rather than ||, so both changedInstance and changed are called and
                    // record their inputs even when the entry has already changed.
                    val entryChanged = composer.changedInstance(entry)
                    val navigator = second as DialogNavigator
                    val changed = entryChanged or composer.changed(navigator)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt when the entry or the navigator changed, or
                    // when nothing is remembered yet; otherwise the remembered lambda is reused.
                    if (changed || effect === Composer.Empty) {
                        // The new lambda captures the SnapshotStateList from fourth together with
                        // the entry and the navigator.
                        effect = DrawBlockLambda(fourth as SnapshotStateList<NavBackStackEntry>, entry, navigator, 17)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is tied to entry, and the remembered lambda is passed as its
                    // callback.
                    ComposeUpdater.disposableEffect(entry, effect as (Any?) -> Unit, composer)
                    val content = ContentLambdas.rememberContent(-497631156, HostedContentLambda(fifth as DialogNavigator.Destination, 21, entry), composer)
                    // The entry's content is built from the dialog destination in fifth, then
                    // composed inside ProvideOwners with the SaveableStateHolder from third.
                    EntryOwnersKt.ProvideOwners(entry, third as SaveableStateHolder, content, composer, 384)
                    return Unit
                } else {
                    (scope as Composer).skipToGroupEnd()
                    return Unit
                }
            }
            else -> {
                val scope = composerArg as Composer
                i.toInt()
                // This default branch is also reached through the FadeSwitch constructor's branch
                // 6. The fields are cast back as label in first, transition in second, modifier in
                // third, spec in fourth and content in fifth, with fixed flags from
                // updateChangedFlags(24961).
                val updatedFlags = ComposeUpdater.updateChangedFlags(24961)
                FadeSwitchKt.FadeSwitch(
                    second as StateTransition,
                    third as Modifier,
                    fourth as FiniteAnimationSpec<Float>,
                    first as String,
                    fifth as ContentLambda,
                    scope,
                    updatedFlags
                )
                return Unit
            }
        }
    }
}
