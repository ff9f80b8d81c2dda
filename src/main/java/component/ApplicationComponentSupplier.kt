package component

import com.telveren.app.GroceryListApplication
import dagger.hilt.android.internal.managers.ComponentSupplier
import injection.ApplicationInjector

/**
 * Supplies the application component that GroceryListApplication's component manager holds; the
 * manager asks once and keeps the result.
 */
class ApplicationComponentSupplier(private val application: GroceryListApplication) : ComponentSupplier {
    /**
     * Every call builds a new component with its own database. The app relies on the manager
     * asking only once.
     */
    override fun get(): Any = ApplicationInjector(application)
}
