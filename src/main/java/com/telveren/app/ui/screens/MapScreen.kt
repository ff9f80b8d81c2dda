/*
 * Shows an osmdroid map and, below it, a list of nearby shops, driven by the device's location.
 * MapScreen keeps the loading flag, error text, store list, selected store and user position in
 * remembered state. It passes those MutableStates by reference to the location callbacks,
 * fetchNearbyStores and the row builder, so results written there recompose the screen. On first
 * composition it either fetches a location, when fine-location permission is held, or asks for it.
 * A fix leads through loadNearbyStores, which recentres the map, starts the store load and redraws
 * the line; drawPolylineTo manages that line and StoreItem draws one row.
 */
package com.telveren.app.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.location.LocationServices
import com.telveren.app.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

/** The location callback the map screen hands to requestFreshLocation: it loads the stores for a fix. */
typealias StoreLocationCallback = MapScreenLocationCallback

/**
 * The map of shops around the device: an osmdroid map with a marker for the user and each shop,
 * and below it the shops within reach, nearest first. Selecting a shop draws a line to it from the
 * user's location; selecting it again clears the line.
 */
@Composable
fun MapScreen() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // The strings are resolved here during composition because the callbacks that use them run
    // outside it, where stringResource cannot be called.
    val unknownStore = stringResource(R.string.unknown_store)
    val yourLocation = stringResource(R.string.your_location)
    val failedToLoadStores = stringResource(R.string.failed_to_load_stores)
    val unknownError = stringResource(R.string.unknown_error)
    val locationPermissionDenied = stringResource(R.string.location_permission_denied)
    val failedToGetLocation = stringResource(R.string.failed_to_get_location)
    // The colour is converted to ARGB for osmdroid's paint.
    val lineColor = MaterialTheme.colorScheme.primary.toArgb()

    // This state is written by the store and location callbacks and read by the bottom half of the
    // screen.
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val stores = remember { mutableStateOf<List<Store>>(emptyList()) }
    val selectedStore = remember { mutableStateOf<Store?>(null) }
    val userLocation = remember { mutableStateOf<GeoPoint?>(null) }

    // Keyed on context, so a new context gives a new client and map view; otherwise both survive
    // recomposition.
    val fusedLocationClient = remember(context) { LocationServices.getFusedLocationProviderClient(context) }
    val mapView = remember(context) { createMapView(context) }

    // The lambda holds userLocation's state object, so each call draws from the location current
    // at that moment, not the one at composition.
    val drawPolyline: (Store?) -> Unit = { store -> drawPolylineTo(mapView, userLocation.value, store, lineColor) }
    // This launches fetchNearbyStores in the screen's scope and returns at once; the load is
    // cancelled if the screen leaves composition.
    val loadStores: (Double, Double, String, String, String, String) -> Unit = { lat, lon, unknown, you, failed, error ->
        scope.launch {
            // The argument order differs from loadStores': failed and error come before unknown
            // and you, so swapping them here would show the wrong texts.
            fetchNearbyStores(
                lat, lon, mapView, failed, error, isLoading, errorMessage, selectedStore, unknown,
                stores, userLocation, you, context
            )
        }
        Unit
    }
    // Remembered per map view, so the same callback object is reused for as long as the map is,
    // holding the strings of the composition that made it.
    val locationCallback: StoreLocationCallback = remember(mapView) {
        MapScreenLocationCallback(
            fusedLocationClient, mapView, context, loadStores, unknownStore, yourLocation,
            failedToLoadStores, unknownError, drawPolyline, userLocation, selectedStore
        )
    }

    // Asked once when the permission is missing; granted, the last known location is used (a fresh
    // one when there is none), refused, the screen says so.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // Only success is listened to here; the handler receives the same state, strings and
            // location callback as fetchLocation, so both paths reach the same store loading.
            fusedLocationClient.lastLocation.addOnSuccessListener(
                LocationResultHandler(
                    scope, mapView, loadStores, unknownStore, yourLocation, failedToLoadStores,
                    unknownError, drawPolyline, userLocation, selectedStore, context,
                    fusedLocationClient, locationCallback, scope, locationPermissionDenied,
                    failedToGetLocation, isLoading, errorMessage
                )
            )
        } else {
            errorMessage.value = locationPermissionDenied
        }
    }

    // Keyed on mapView, so this runs on first composition and again only when a new map view is
    // created.
    LaunchedEffect(mapView) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            fetchLocation(
                fusedLocationClient, isLoading, errorMessage, mapView, loadStores, unknownStore,
                yourLocation, failedToLoadStores, unknownError, drawPolyline, userLocation,
                selectedStore, context, locationCallback, scope, locationPermissionDenied,
                failedToGetLocation
            )
        } else {
            // The answer to the system dialog arrives in permissionLauncher's callback above.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    // The map follows the screen's lifecycle and is detached when the screen leaves.
    DisposableEffect(lifecycleOwner, mapView) {
        // Resume and pause are forwarded so the map view starts and stops with the screen.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // DisposableEffect must end with a DisposableEffectResult; MapViewDisposable is given the
        // owner, observer and map for that.
        MapViewDisposable(lifecycleOwner, observer, mapView)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // factory returns the remembered map instead of building one, so the same MapView outlives
        // recomposition; the map and the list each take weight(1f) and share the height equally.
        AndroidView(
            factory = { mapView },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The value is copied to a local so the null check below smart-casts it for Text.
            val error = errorMessage.value
            when {
                // Loading takes priority over an error, and an error hides the list even when
                // stores holds results.
                isLoading.value -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                error != null -> Text(
                    text = error,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                )
                else -> {
                    val items = stores.value
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // StoreItemContent gets the list, the selection state, the map and the
                        // draw callback, and builds each row by index.
                        items(
                            count = items.size,
                            itemContent = StoreItemContent(items, selectedStore, mapView, drawPolyline)
                        )
                    }
                }
            }
        }
    }
}

/** The osmdroid map, configured as osmdroid asks before its first view is made. */
private fun createMapView(context: Context): MapView {
    // osmdroid needs its configuration loaded, here from the "osmdroid" shared preferences, and a
    // user agent set before a MapView is created; the package name serves as the agent sent to the
    // tile servers.
    val configuration = Configuration.getInstance()
    configuration.load(context, context.getSharedPreferences("osmdroid", Context.MODE_PRIVATE))
    configuration.userAgentValue = context.packageName
    return MapView(context).apply {
        // MAPNIK is the standard OpenStreetMap tile source; zoom 16 is street level.
        setTileSource(TileSourceFactory.MAPNIK)
        setMultiTouchControls(true)
        controller.setZoom(16.0)
    }
}

/**
 * Centres the map on the fix and loads the stores around it, then redraws the line to the selected
 * store from there. The stores load in [fetchNearbyStores]'s own coroutine.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun loadNearbyStores(
    scope: CoroutineScope,
    mapView: MapView?,
    location: Location,
    fetchNearbyStores: (Double, Double, String, String, String, String) -> Unit,
    unknownStore: String,
    yourLocation: String,
    failedToLoadStores: String,
    unknownError: String,
    drawPolyline: Function1<*, *>,
    userLocation: MutableState<GeoPoint?>,
    selectedStore: MutableState<Store?>,
) {
    // The centre comes from userLocation's state rather than from location, which is used only for
    // the store query.
    mapView?.controller?.setCenter(userLocation.value)
    mapView?.controller?.setZoom(16.0)
    // This is the loadStores lambda, which only launches a coroutine, so the line below is drawn
    // while the stores are still loading, toward the current selection.
    fetchNearbyStores(location.latitude, location.longitude, unknownStore, yourLocation, failedToLoadStores, unknownError)
    (drawPolyline as (Store?) -> Unit)(selectedStore.value)
}

/**
 * Replaces the line on the map: removes any drawn line, then, when a store is selected and the
 * user's location is known, draws one from the user to the store.
 */
internal fun drawPolylineTo(mapView: MapView, userLocation: GeoPoint?, store: Store?, color: Int) {
    // Removing before adding means a repeated call replaces the line instead of adding another, as
    // far as PolylineOverlayFilter matches it; a null store or location just clears it.
    mapView.overlays.removeAll(PolylineOverlayFilter)
    if (store != null && userLocation != null) {
        val line = Polyline(mapView)
        line.setPoints(listOf(userLocation, GeoPoint(store.lat, store.lon)))
        line.outlinePaint.color = color
        line.outlinePaint.strokeWidth = 8f
        mapView.overlays.add(line)
    }
    // invalidate runs in both cases, so a removal on its own also shows on screen.
    mapView.invalidate()
}

/** A shop of the list: its name and distance, highlighted while it is the selected one. */
@Composable
internal fun StoreItem(store: Store, isSelected: Boolean, onClick: (Store) -> Unit) {
    // The selected shop gets the primary container colours; the others use the surface colours.
    val background = if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .clickable { onClick(store) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = store.name,
            style = MaterialTheme.typography.bodyLarge,
            color = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface
        )
        // The distance is rounded to whole metres, e.g. 152.6 gives "153 m"; format uses the
        // default locale.
        Text(
            text = "%d m".format(store.distance.roundToInt()),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
