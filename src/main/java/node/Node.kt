/*
 * Exposes the layout node's constructor and setters from ComposeUiNode's companion as fields, so
 * callers can pass them to the node-applying code. The second group of fields only repeats the
 * first under other names and shares the same instances. Everything here is read only once, at
 * object initialisation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/** The layout node's factory and its setters (ComposeUiNode's companion), under each name the code uses. */
typealias ComposeNodeConstructor = () -> Any
/**
 * The loose setter shape used by Updater.set, which casts it back to a ComposeUiNode receiver
 * function.
 */
typealias ComposeNodeSetter = runtime.NodeSetter

object ComposeNodeFactories {
    @JvmField val constructor: ComposeNodeConstructor = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeNodeSetter = ComposeUiNode.SetMeasurePolicy
    /**
     * The name says composition local map, but the field holds SetResolvedCompositionLocals.
     */
    @JvmField val setCompositionLocalMap: ComposeNodeSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: ComposeNodeSetter = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: ComposeNodeSetter = ComposeUiNode.SetModifier

    /**
     * From here on, each field is the same instance as one of the five above, so setters compare
     * equal whichever name is used.
     */
    @JvmField val nodeFactory: ComposeNodeConstructor = constructor
    @JvmField val factory: ComposeNodeConstructor = constructor
    @JvmField val measurePolicySetter: ComposeNodeSetter = setMeasurePolicy
    @JvmField val localMapSetter: ComposeNodeSetter = setCompositionLocalMap
    @JvmField val setLocalMap: ComposeNodeSetter = setCompositionLocalMap
    @JvmField val keyHashSetter: ComposeNodeSetter = setCompositeKeyHash
    @JvmField val modifierSetter: ComposeNodeSetter = setModifier
}

/**
 * A further name for the same object.
 */
typealias ComposeNodeCompanion = ComposeNodeFactories
