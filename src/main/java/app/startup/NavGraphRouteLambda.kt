/*
 * Renders the body of one navigation destination: invoke takes the back stack entry and the
 * Composer, then calls one screen composable chosen by switchId, passing the shared navController
 * to each. Most branches only cast their arguments and call their screen; the receiver is never
 * read, and the changed value is converted but not used. Only the branch for switchId 1 does more:
 * it reads a list id from the entry and either gets a GroceryViewModel from the current
 * ViewModelStoreOwner for StartShoppingScreen or, with no id, starts a NavigationEffect. Every
 * branch returns Unit.
 */
package app.startup

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.telveren.app.ui.screens.ArchiveScreenKt
import com.telveren.app.ui.screens.CreateListFromCatalogScreenKt
import com.telveren.app.ui.screens.HelpScreenKt
import com.telveren.app.ui.screens.HomeScreenKt
import com.telveren.app.ui.screens.ManageSuggestionsScreenKt
import com.telveren.app.ui.screens.PrivacyPolicyScreenKt
import com.telveren.app.ui.screens.StartShoppingScreenKt
import com.telveren.app.ui.viewmodel.GroceryViewModel
import extras.DefaultExtras
import factories.ViewModelFactories
import navigation.invoke
import owner.ViewModelOwnerLocals
import runtime.ComposeUpdater
import viewmodels.ViewModelLookup

/**
 * Holds the NavController given to every screen and a switchId fixed at construction that picks
 * the destination in invoke; any value outside 0 through 6 selects HelpScreen.
 */
class NavGraphRouteLambda(
    @JvmField val navController: NavController,
    @JvmField val switchId: Int,
) : Function4<Any, Any, Any, Any, Any> {

    override fun invoke(receiver: Any, entryArg: Any, composableScope: Any, changed: Any): Any = when (switchId) {
        0 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            // The -1 default applies only when arguments() yields null, and HomeScreen then
            // receives -1 as its list id.
            val i = entry.arguments()?.getInt("listId") ?: -1
            HomeScreenKt.HomeScreen(navController, i, null, composer, 8, 4)
            Unit
        }
        1 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            // Here -1 marks a missing list: a real id leads to the shopping screen, while -1 leads
            // to the navigation effect in the else branch.
            val i = entry.arguments()?.getInt("listId") ?: -1
            if (i != -1) {
                val composerImpl = composer as Composer
                // Each outcome opens a replace group with its own key, so a change between a valid
                // id and -1 swaps one group's content for the other's.
                composerImpl.startReplaceGroup(1787011508)
                composerImpl.startReplaceableGroup(1890788296)
                // Fails before any lookup when no ViewModelStoreOwner is available to this
                // composition.
                val storeOwner = ViewModelOwnerLocals.current(composerImpl) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = ViewModelFactories.factoryFor(storeOwner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Uses the owner's default creation extras when it offers them, and
                // DefaultExtras.empty otherwise; these go with the factory to ViewModelLookup.
                val creationExtras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else DefaultExtras.empty
                val viewModel = ViewModelLookup.get(GroceryViewModel::class.java, storeOwner, factory, creationExtras, composerImpl)
                // Each endReplaceGroup closes the most recent open group; the three calls here close the
                // two replaceable groups and then the replace group opened at the start.
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val model = viewModel as GroceryViewModel
                StartShoppingScreenKt.StartShoppingScreen(navController, i, model, composerImpl, 520, 0)
                // Closes the group opened with key 1787011508 only after StartShoppingScreen, so
                // the screen is composed inside that group.
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1787337752)
                // A missing id shows no screen: a NavigationEffect built from navController and
                // null is handed to launchedEffect, with Unit as the key argument.
                ComposeUpdater.launchedEffect(composerImpl, NavigationEffect(navController, null), Unit)
                composerImpl.endReplaceGroup()
            }
            Unit
        }
        2 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            // Unlike branch 0, this route never reads the entry and passes a fixed list id of 0
            // with different trailing values.
            HomeScreenKt.HomeScreen(navController, 0, null, composer, 8, 6)
            Unit
        }
        3 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            ArchiveScreenKt.ArchiveScreen(navController, null, composer, 8, 2)
            Unit
        }
        4 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            ManageSuggestionsScreenKt.ManageSuggestionsScreen(navController, null, composer, 8, 2)
            Unit
        }
        5 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            CreateListFromCatalogScreenKt.CreateListFromCatalogScreen(navController, null, composer, 8, 2)
            Unit
        }
        6 -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            PrivacyPolicyScreenKt.PrivacyPolicyScreen(navController, composer, 8)
            Unit
        }
        else -> {
            val entry = entryArg as NavBackStackEntry
            val composer = composableScope as Composer
            (changed as Number).toInt()
            HelpScreenKt.HelpScreen(navController, composer, 8)
            Unit
        }
    }
}
