/*
 * Launches the app by reading the theme preferences and the saved theme, then composes a Material
 * theme whose colors follow the theme flow, a modal drawer, a top bar titled from the current
 * route, a banner ad in the bottom bar and a navigation host. Each destination is wrapped by
 * route, so its view models live in its back-stack entry and are made by the application
 * component's factory. A destination listener feeds a navigation counter while the controller is
 * in composition. A list id from the launch intent is opened once the host has been composed.
 */
package com.telveren.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.startup.DrawerSheetContent
import app.startup.LifecycleWaiter
import app.startup.NavGraphRouteLambda
import app.startup.NavigationCounter
import app.startup.ThemeInitializer
import app.startup.ThemeReader
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.telveren.app.R
import com.telveren.app.ui.screens.MapScreen
import com.telveren.app.ui.screens.SettingsScreen
import injection.ApplicationInjector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import palette.themeColorScheme
import preferences.ThemePreferences

/**
 * The launcher activity: applies the saved language and theme, starts the ads and sets the app's
 * content (drawer, top bar, navigation host, banner).
 */
class MainActivity : ComponentActivity(), HasDefaultViewModelProviderFactory {

    /**
     * Set in onCreate before setContent reads it, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themePreferences: ThemePreferences

    /** The interstitial ad once one has loaded; null while none has. */
    var mobileAdsHelper: InterstitialAd? = null

    /** The view models come from the application component, as Hilt's activities do. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ApplicationInjector.from(this).viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the application component before the content below captures it.
        themePreferences = ApplicationInjector.from(this).themePreferences
        // A lifecycleScope launch runs on the main thread only until it first suspends, so
        // onCreate goes on without waiting for it to finish.
        lifecycleScope.launch { ThemeInitializer(this@MainActivity).initialize() }
        lifecycleScope.launch { LifecycleWaiter(this@MainActivity).await() }
        // runBlocking holds the main thread until the theme is read, so the first frame already
        // has it; the cast throws ClassCastException if the result is not a String.
        val savedTheme = runBlocking { ThemeReader(this@MainActivity).readTheme() } as String
        // This is -1 when the intent carries no list_id, and AppNavHost treats -1 as having no
        // list to open.
        val listId = intent.getIntExtra("list_id", -1)
        setContent { GroceryListApp(themePreferences, savedTheme, listId) }
    }
}

/** Top-bar titles of the routes; a list's routes show the shopping title. */
private fun titleOf(route: String?): Int = when (route?.substringBefore('/')) {
    "archive" -> R.string.title_archive_screen
    "manage_suggestions" -> R.string.manage_suggestions_title
    "create_list_from_catalog" -> R.string.title_create_new_list
    "settings" -> R.string.title_settings_screen
    "privacy_policy" -> R.string.title_privacy_policy_screen
    "help", "help_route" -> R.string.title_help_screen
    "map_screen" -> R.string.map_screen
    "list", "start_shopping_screen" -> R.string.shopping_mode_title
    else -> R.string.title_home_screen
}

/**
 * A destination's view models live in its back-stack entry's store and are made by the application
 * component's factory, as Hilt's view models of a navigation destination are.
 */
private class EntryViewModelOwner(entry: NavBackStackEntry, factory: ViewModelProvider.Factory) :
    ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
    /**
     * Every viewModel() call under route uses this factory instead of the entry's own.
     */
    override val defaultViewModelProviderFactory = factory
    /**
     * Reuses the entry's extras, which carry its arguments, so a view model made here gets the
     * same creation extras the entry would give.
     */
    override val defaultViewModelCreationExtras = entry.defaultViewModelCreationExtras
}

/**
 * Wraps a destination's content so that LocalViewModelStoreOwner inside it is that entry with the
 * application factory; its view models are then cleared when the entry's store is cleared.
 */
private fun route(content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        val factory = ApplicationInjector.from(LocalContext.current).viewModelFactory
        CompositionLocalProvider(LocalViewModelStoreOwner provides remember(entry) { EntryViewModelOwner(entry, factory) }) {
            content(entry)
        }
    }

/**
 * Lets a NavGraphRouteLambda serve as destination content, wrapped by the route above.
 */
@Suppress("UNCHECKED_CAST")
private fun route(lambda: NavGraphRouteLambda) =
    route(lambda as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

/**
 * Whatever setup sets on the builder becomes the argument's configuration, and its return value is
 * ignored.
 */
private fun intArgument(name: String, setup: (Any?) -> Any): NamedNavArgument =
    navArgument(name) { setup(this) }

/**
 * The theme is read at the top, so a change of theme recomposes everything under MaterialTheme.
 */
@Composable
private fun GroceryListApp(themePreferences: ThemePreferences, savedTheme: String, listId: Int) {
    // Shows savedTheme until the preference flow emits, then each value the flow emits.
    val theme by themePreferences.theme.collectAsState(initial = savedTheme)
    MaterialTheme(colorScheme = themeColorScheme(theme)) {
        // Remembered, so the same controller and its back stack outlive recomposition.
        val navController = rememberNavController()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        // Scoped to this composition; the menu button launches drawerState.open() in it because
        // open() suspends.
        val scope = rememberCoroutineScope()
        // Read as state, so the title and the drawer recompose on each navigation; it is null
        // before the graph is set.
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        // Remembered, so the count survives recomposition; NavigationCounter gets the state object
        // itself and can update it.
        val navigationCount = remember { mutableStateOf(0) }
        // Keyed on navController, so the listener is added once per controller and removed when
        // this leaves composition or the controller changes.
        DisposableEffect(navController) {
            val counter = NavigationCounter(navigationCount)
            // Adapts NavigationCounter to the platform listener interface and drops the arguments
            // bundle.
            val listener = androidx.navigation.NavController.OnDestinationChangedListener { controller, destination, _ ->
                counter.onDestinationChanged(controller, destination)
            }
            // NavController also calls a new listener at once for the current destination if the
            // back stack is not empty.
            navController.addOnDestinationChangedListener(listener)
            // Removing the listener keeps the counter from being called after this composition is
            // gone.
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        // Gets the surface color as its packed value turned into a Long, plus the current route,
        // which is recomputed on each navigation.
        val drawerContent = DrawerSheetContent(
            MaterialTheme.colorScheme.surface.value.toLong(), 16f, 1f, navController, drawerState,
            coroutines.DrawerActions(scope), currentRoute
        ) as @Composable ColumnScope.() -> Unit
        // Swipe gestures and the menu button both act on the same drawerState.
        ModalNavigationDrawer(drawerContent = { ModalDrawerSheet(content = drawerContent) }, drawerState = drawerState) {
            // The root box, the top bar and the banner each report their laid-out coordinates to
            // UiCallbacks whenever their global position may have changed.
            Box(Modifier.fillMaxSize().onGloballyPositioned(app.startup.UiCallbacks.logRootBoxPosition as (LayoutCoordinates) -> Unit)) {
                // Scaffold measures the bars first and passes the space they take as padding,
                // which the nav host applies so its content sits between them.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(stringResource(titleOf(currentRoute))) },
                            navigationIcon = {
                                IconButton(onClick = { scope.launch { drawerState.open() } }) {
                                    // Accessibility services read this description for the menu
                                    // button.
                                    Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.drawer_open_description))
                                }
                            },
                            modifier = Modifier.onGloballyPositioned(app.startup.UiCallbacks.logTopAppBarPosition as (LayoutCoordinates) -> Unit)
                        )
                    },
                    bottomBar = {
                        AndroidView(
                            factory = { context -> app.startup.UiCallbacks.adBannerFactory(context) as AdView },
                            modifier = Modifier.onGloballyPositioned(app.startup.UiCallbacks.logAdBannerPosition as (LayoutCoordinates) -> Unit)
                        )
                    }
                ) { padding ->
                    AppNavHost(navController as NavHostController, listId, Modifier.padding(padding))
                }
            }
        }
    }
}

/**
 * Once composed, a listId other than -1 pushes list/{id} on top of home; the effect is keyed on
 * listId, so it runs again only if that value changes.
 */
@Composable
private fun AppNavHost(navController: NavHostController, listId: Int, modifier: Modifier) {
    // Both list routes declare listId through the same setup callback.
    val listArgument = listOf(intArgument("listId", app.startup.UiCallbacks.intArgument))
    // titleOf maps these route strings by the part before '/', so a renamed route must be renamed
    // there too, or it falls back to the home title.
    NavHost(navController, startDestination = "home", modifier = modifier) {
        composable("home", content = route(NavGraphRouteLambda(navController, 2)))
        // For example, list/7 fills listId from 7, and titleOf sees "list" and gives the shopping
        // title.
        composable("list/{listId}", listArgument, content = route(NavGraphRouteLambda(navController, 1)))
        // Built with the same arguments as the list route, so both show the same content with the
        // entry's listId; titleOf gives both the shopping title.
        composable("start_shopping_screen/{listId}", listArgument, content = route(NavGraphRouteLambda(navController, 1)))
        composable("archive", content = route(NavGraphRouteLambda(navController, 3)))
        composable("manage_suggestions", content = route(NavGraphRouteLambda(navController, 4)))
        composable("create_list_from_catalog", content = route(NavGraphRouteLambda(navController, 5)))
        composable("privacy_policy", content = route(NavGraphRouteLambda(navController, 6)))
        // The help and help_route routes share the same content and the same title.
        composable("help", content = route(NavGraphRouteLambda(navController, 7)))
        // The empty home screen's help link navigates to its annotation's value.
        composable("help_route", content = route(NavGraphRouteLambda(navController, 7)))
        // Language changes are ignored here, because the callback does nothing.
        composable("settings", content = route { SettingsScreen(navController, onLanguageChanged = {}) })
        // Wrapped in route like the others, so any view model it asks for is scoped to this entry.
        composable("map_screen", content = route { MapScreen() })
    }
    // A reminder's notification starts the activity with the list to open.
    LaunchedEffect(listId) { if (listId != -1) navController.navigate("list/$listId") }
}
