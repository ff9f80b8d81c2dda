/*
 * Finds the view-model factory for a composition by going from LocalContext to the application's
 * component.
 */
package factories

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.telveren.app.GroceryListApplication
import runtime.compose

/** The view-model factory for a store owner: the application component's factory. */
object ViewModelFactories {
    fun factoryFor(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        // This is read through the composer because LocalContext is a composition local.
        val context = composer.compose { LocalContext.current }
        // Throws ClassCastException if the application is not a GroceryListApplication.
        val application = context.applicationContext as GroceryListApplication
        // The cast holds only when the generated component is an ApplicationInjector.
        return (application.generatedComponent() as injection.ApplicationInjector).viewModelFactory
    }
}
