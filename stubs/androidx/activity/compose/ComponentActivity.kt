// Stand-in for androidx.activity.compose.setContent: keeps the content on the activity, wrapped so
// that LocalContext, LocalConfiguration, LocalView and the lifecycle and view-model owners are the
// activity's, for the host (Compose's headless scene) that composes it.
package androidx.activity.compose

import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * [parent] is accepted for the caller's signature; the host composes the content in its own
 * composition.
 */
fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit,
) {
    val activity = this
    // The view standing for the composition in the activity's window, as the content view.
    val hostView = FrameLayout(activity)
    // Each call sets a new content view; the library reuses a ComposeView already in the content
    // and sets its content again.
    setContentView(hostView)
    composeContent = {
        val configuration = remember {
            mutableStateOf(Configuration(activity.resources.configuration), neverEqualPolicy())
        }
        DisposableEffect(activity) {
            val listener: (Configuration) -> Unit = { configuration.value = Configuration(it) }
            activity.configurationListeners += listener
            onDispose { activity.configurationListeners -= listener }
        }
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalConfiguration provides configuration.value,
            LocalView provides hostView,
            LocalLifecycleOwner provides activity,
            LocalViewModelStoreOwner provides activity,
        ) {
            content()
        }
    }
}
