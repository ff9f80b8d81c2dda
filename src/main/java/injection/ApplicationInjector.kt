package injection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.telveren.app.data.db.GroceryDao
import com.telveren.app.data.db.GroceryDatabase
import com.telveren.app.data.db.GroceryListDao
import com.telveren.app.ui.viewmodel.GroceryViewModel
import com.telveren.app.ui.viewmodel.SettingsViewModel
import preferences.ThemePreferences
import repository.GroceryListRepository
import repository.GroceryRepository
import kotlin.reflect.KClass

/**
 * The application component: one database, its repositories and the theme preferences for the
 * whole process, and the factory that makes the view models from them.
 */
class ApplicationInjector(context: Context) {
    /**
     * Built once per component. Every repository here shares this one database.
     */
    val database = GroceryDatabase(context)
    val groceryRepository = GroceryRepository(GroceryDao(database))
    val groceryListRepository = GroceryListRepository(GroceryListDao(database))
    val themePreferences = ThemePreferences(context)

    /**
     * View models are matched by their exact class. Any other class throws
     * IllegalArgumentException, and the extras are not read.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = when (modelClass) {
            GroceryViewModel::class -> GroceryViewModel(groceryRepository, groceryListRepository)
            SettingsViewModel::class -> SettingsViewModel(themePreferences)
            else -> throw IllegalArgumentException("Unknown view model: $modelClass")
        } as T
    }

    /**
     * Throws ClassCastException unless the application implements GeneratedComponentManagerHolder
     * and its component is an ApplicationInjector.
     */
    companion object {
        /** The component of the application that the given context belongs to. */
        fun from(context: Context): ApplicationInjector =
            (context.applicationContext as dagger.hilt.internal.GeneratedComponentManagerHolder).generatedComponent() as ApplicationInjector
    }
}
