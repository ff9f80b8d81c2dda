// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Compose UI for Android): creates the
// View from its factory with the composition's Context and runs update on it, again whenever state
// that update reads changes. The View is not drawn (no Android view renderer is rebuilt): the
// composable takes the space its modifier gives it.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember(context) { factory(context) }
    val currentUpdate = rememberUpdatedState(update)
    // snapshotFlow re-runs the block whenever a state it read changes, so update follows them.
    LaunchedEffect(view) {
        snapshotFlow { currentUpdate.value(view) }.collect {}
    }
    Box(modifier.semantics { this[AndroidViewKey] = view })
}

/** The View an AndroidView holds, in its node's semantics, so a test can reach it. */
val AndroidViewKey = SemanticsPropertyKey<View>("AndroidView")
