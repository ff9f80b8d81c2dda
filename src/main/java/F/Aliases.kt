package F

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** `LazyListScope`, the receiver of a lazy column's content block. */
typealias w_2 = LazyListScope

/** The lazy column's content as the lowered code casts it (the interval content is a LazyListScope). */
typealias i_2 = LazyListScope

/** `LazyListScope.items(count, key, contentType, itemContent)`. */
fun LazyListScope.n(
    count: Int,
    key: ((index: Int) -> Any)?,
    contentType: (index: Int) -> Any?,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
) = items(count, key, contentType, itemContent)
