/*
 * Applies a semantics block, given as a loose lambda, to a modifier, and names one semantics key.
 */
@file:Suppress("UNCHECKED_CAST")

package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** `Modifier.semantics(mergeDescendants, properties)`. */
object ModifierWrapper {
    /**
     * properties is cast to a SemanticsPropertyReceiver block, as IndexPropertiesLambda expects.
     */
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Semantics property keys. */
object PropertyKeys {
    /**
     * Holds the StateDescription key, so values set through textLabel are read as a state
     * description.
     */
    @JvmField val textLabel: SemanticsPropertyKey<String> = SemanticsProperties.StateDescription
}
