// Stand-in for androidx.activity.ComponentActivity: an android.app.Activity that is the
// LifecycleOwner and ViewModelStoreOwner of its Compose content, keeps the content that setContent
// gives it for the host that composes it, and routes activity results and permission results to
// the launchers registered through rememberLauncherForActivityResult.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Unlike the library class, this one has no onBackPressedDispatcher, saved-state registry or
 * activityResultRegistry; launchers register through register below.
 */
open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {

    // Robolectric drives the activity on its main thread; Compose's host may read the state from
    // another, so the registry does not enforce one thread.
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * The content last given to setContent, with the activity's locals and owners provided; a host
     * composes it (e.g. `composeRule.setContent { activity.composeContent!!() }`).
     */
    var composeContent: (@Composable () -> Unit)? = null
        internal set

    /** Told of each configuration change, so the composed LocalConfiguration follows it. */
    internal val configurationListeners = mutableListOf<(Configuration) -> Unit>()

    private val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // View models outlive a recreation for a configuration change, not a real finish.
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationListeners.toList().forEach { it(newConfig) }
    }

    /**
     * Registers a result callback under a new request code; the launcher starts the contract's
     * intent with that code through Android's own API.
     */
    internal fun <I, O> register(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
    ): ActivityResultLauncher<I> {
        // Codes count up from 1 here; the library's ActivityResultRegistry picks random codes of
        // at least 0x10000.
        val requestCode = nextRequestCode++
        resultCallbacks[requestCode] = { resultCode, data -> onResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) {
                val intent = contract.createIntent(this@ComponentActivity, input)
                if (intent.action == RequestPermission.ACTION_REQUEST_PERMISSIONS) {
                    requestPermissions(
                        intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS) ?: emptyArray(),
                        requestCode,
                    )
                } else {
                    startActivityForResult(intent, requestCode)
                }
            }

            override fun unregister() {
                resultCallbacks.remove(requestCode)
            }
        }
    }

    @Deprecated("Results reach the launcher's callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Results reach the launcher's callback")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = resultCallbacks[requestCode]
        if (callback == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // The answer travels as the intent a permission request returns, so the contract parses it.
        val data = Intent(RequestPermission.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestPermission.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        callback(RESULT_OK, data)
    }
}
