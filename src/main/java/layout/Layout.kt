/*
 * Wraps Compose foundation layout pieces as plain objects and functions that take an explicit
 * Composer: the arrangement constants, the box, column and row measure policies, a dialog entry's
 * disposable-effect body, and Spacer. The column and row policies and the spacer run their
 * composable through runtime.compose, so they execute inside the given composer. The box policy
 * needs no composer. The changed arguments are accepted but never passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import runtime.compose

/** Arrangement constants. */
object Arrangement {
    /**
     * Each field holds the matching foundation Arrangement instance; top is vertical and the other
     * three are horizontal, so they fit Column and Row respectively.
     */
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val end: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.End
    @JvmField val spaceBetween: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.SpaceBetween
}

/**
 * Only a second name for MeasurePolicy, so any measure policy, not only a column's, fits it.
 */
typealias ColumnMeasurePolicy = MeasurePolicy

/** Box's measure policy (BoxKt). */
object BoxLayout {
    /**
     * Delegates to the foundation's internal maybeCachedBoxMeasurePolicy. This is a plain
     * function, so it can be called outside composition and needs no composer.
     */
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Column's measure policy (ColumnKt). */
object ColumnLayout {
    /**
     * Calls the foundation's composable columnMeasurePolicy inside the given composer, so it takes
     * part in that composer's current group like any composable call.
     */
    fun columnMeasurePolicy(
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = composer.compose { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/**
 * Another name for ColumnLayout, so both names reach the same object.
 */
typealias ColumnMeasureKt = ColumnLayout

/** Row's measure policy (RowKt). */
object ButtonDefaults {
    /**
     * Same pattern as the column policy, with horizontal arrangement and vertical alignment
     * swapped.
     */
    fun rowMeasurePolicy(
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = composer.compose { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }

    /**
     * Identical to rowMeasurePolicy with the same four arguments.
     */
    fun measurePolicy(
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)
}

/**
 * The dialog entry's effect: records the entry as shown, and on dispose completes its transition
 * and drops it again.
 */
class DrawBlockLambda(
    private val entries: androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>,
    private val entry: androidx.navigation.NavBackStackEntry,
    private val navigator: androidx.navigation.compose.DialogNavigator,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Must be used as a DisposableEffect body: scope is cast to DisposableEffectScope, and any
     * other argument throws ClassCastException.
     */
    override fun invoke(scope: Any?): Any? {
        // Added when the effect starts, so the entry is in entries for exactly as long as the
        // effect is active. SnapshotStateList allows duplicates, so a second start adds it twice.
        entries.add(entry)
        return (scope as androidx.compose.runtime.DisposableEffectScope).onDispose {
            // Runs on dispose: the navigator's transition is completed first, then the entry is
            // dropped.
            navigator.onTransitionComplete(entry)
            // remove drops only the first matching occurrence.
            entries.remove(entry)
        }
    }
}

/** `Spacer(modifier)`. */
object Spacers {
    /**
     * Runs foundation Spacer in the given composer; its size comes only from modifier.
     */
    fun spacer(composer: Composer, modifier: androidx.compose.ui.Modifier) =
        composer.compose { androidx.compose.foundation.layout.Spacer(modifier) }
}
