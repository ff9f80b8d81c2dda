package owner

import android.view.View
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import runtime.compose

/** `LocalViewModelStoreOwner.current`. */
object ViewModelOwnerLocals {
    /**
     * The result is null when no ViewModelStoreOwner is provided above this point.
     */
    fun current(composer: Composer): ViewModelStoreOwner? = composer.compose { LocalViewModelStoreOwner.current }
}

/** Steps of the view-tree walk: a view's parent, and the owner a view holds as its tag. */
object ViewTreeSteps {
    /**
     * This is null once the parent is not a View, which ends the walk at the top of the hierarchy.
     */
    @JvmField val parentOf: (View) -> View? = { it.parent as? View }
    @JvmField val ownerOf: (View) -> androidx.activity.OnBackPressedDispatcherOwner? = { it.findViewTreeOnBackPressedDispatcherOwner() }
}
