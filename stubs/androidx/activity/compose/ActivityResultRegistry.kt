// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult: registers the contract
// and callback with the hosting ComponentActivity for as long as the caller stays composed.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ActivityResultLauncher<I> {
    // A caller may pass a new contract or callback object on each recomposition; the one
    // registration keeps using the latest.
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    // The library takes the registry from LocalActivityResultRegistryOwner; this finds the
    // activity through LocalContext instead.
    val activity = LocalContext.current.findComponentActivity()
    val launcher = remember(activity) {
        val latestContract = object : ActivityResultContract<I, O>() {
            override fun createIntent(context: Context, input: I) =
                currentContract.value.createIntent(context, input)

            override fun parseResult(resultCode: Int, intent: Intent?) =
                currentContract.value.parseResult(resultCode, intent)
        }
        activity.register(latestContract) { currentOnResult.value(it) }
    }
    DisposableEffect(launcher) {
        onDispose { launcher.unregister() }
    }
    return launcher
}

private fun Context.findComponentActivity(): ComponentActivity {
    var context: Context = this
    while (true) {
        if (context is ComponentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
            ?: error("rememberLauncherForActivityResult needs a ComponentActivity in LocalContext")
    }
}
