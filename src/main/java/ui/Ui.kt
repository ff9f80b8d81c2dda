package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The empty Modifier (the companion object) under the names the lowered code reads. */
object ModifierCompanion {
    /**
     * Both spellings name the same empty Modifier; callers read either one, so neither can be
     * dropped.
     */
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

typealias ComposeModifier = ModifierCompanion

/** Alignment constants. */
object AlignmentCompanion {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    /**
     * verticalAlignment is CenterVertically, not Top, and equals centerVertical.
     */
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
}

typealias Alignments = AlignmentCompanion

/** `Composer.materialize(modifier)`: resolves composed modifiers before they are set on a node. */
object ModifierMaterializer {
    /**
     * Composed modifiers must be resolved on the composer that sets them, before they reach the
     * node.
     */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

typealias ComposedModifierKt = ModifierMaterializer
