package properties

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

/** Semantics block `{ traversalIndex = index.toFloat() }` of one item of a circular list. */
class IndexPropertiesLambda(private val index: Int, private val kind: Int) : (Any?) -> Any? {
    /**
     * The index becomes the traversal order, so accessibility services visit items by index rather
     * than by layout position.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).traversalIndex = index.toFloat()
        return Unit
    }
}
