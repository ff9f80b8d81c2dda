// Stand-in for androidx.compose.ui.platform (Compose UI for Android): the Android-only composition
// locals LocalContext, LocalConfiguration and LocalView, and AndroidCompositionLocals_androidKt as
// the code reads it. The ComponentActivity stand-in's setContent provides them.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.staticCompositionLocalOf

private fun noLocalProvidedFor(name: String): Nothing =
    error("CompositionLocal $name not present: content must be hosted by ComponentActivity.setContent")

/** The Context of the host, an Activity when composed through setContent. */
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }

/**
 * The host's Configuration. Each change sets a new copy, so it is never considered equal to the
 * previous value and readers recompose.
 */
val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf(neverEqualPolicy()) { noLocalProvidedFor("LocalConfiguration") }

/** The View that hosts the composition. */
val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

/**
 * The code reads `a` where a changed Configuration is copied into the configuration state: it is
 * the local that state feeds, LocalConfiguration.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
