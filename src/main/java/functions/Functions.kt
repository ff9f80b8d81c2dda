package functions

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A draw block (`DrawScope.() -> Unit`). */
typealias DrawBlock = (DrawScope) -> Unit

/** A three-argument function object (a composable lambda with a receiver, lowered). */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
