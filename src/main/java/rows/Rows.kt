package rows

import androidx.compose.foundation.layout.Arrangement

/**
 * This is the same object as layout.ButtonDefaults under another name.
 */
typealias RowPolicies = layout.ButtonDefaults

/** Horizontal arrangements of the row. */
object Arrangements {
    @JvmField val primary: Arrangement.Horizontal = Arrangement.Start
    @JvmField val secondary: Arrangement.Horizontal = Arrangement.Center
}

/** The animated part's content: `AnimatedVisibilityScope.() -> Unit` that shows the given content. */
class ButtonLambda(private val content: (Any?, Any?) -> Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are not used, and content always receives changed flags 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content(composer, 0)
        return Unit
    }
}
