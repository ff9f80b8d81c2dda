// Stand-in for androidx.activity's OnBackPressedDispatcherOwner and its view-tree lookup: the owner
// that app.util.async.LocalOwners resolves. ComponentActivity is one; a view's owner is the activity
// whose content it shows.
package androidx.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface OnBackPressedDispatcherOwner : LifecycleOwner

/**
 * Reads the view's Context, not the view-tree tag the library looks up through the view's parents.
 */
fun View.findViewTreeOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? = context as? OnBackPressedDispatcherOwner
