/*
 * Gets a ViewModel for composed code. With a factory, it builds a provider over the owner's store
 * with that factory and the extras; without one, it builds a provider over the owner itself. It
 * then looks the model up by its class.
 */
package viewmodels

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** `viewModel(modelClass, owner, factory, extras)`: the owner's instance, created by the factory once. */
object ViewModelLookup {
    /**
     * Repeated calls with the same owner and class return the instance already held in the owner's
     * store, so the factory and extras only matter on the first call.
     */
    fun <T : ViewModel> get(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): T = (if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
            else ViewModelProvider.create(owner, extras = extras)).get(modelClass.kotlin)
}
