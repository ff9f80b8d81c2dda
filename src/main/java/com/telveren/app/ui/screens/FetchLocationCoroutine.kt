/*
 * Resolves the user's position and passes it to the nearby-store lookup. fetchLocation raises
 * loading, clears the error and asks for the last known fix. A non-null fix is stored in
 * userLocation and handed to loadNearbyStores, while a null fix or a failed task falls back to
 * requestFreshLocation. That fallback registers the caller's LocationCallback for high-accuracy
 * updates and arms a timeout. State is shared through the MutableState holders passed in, and
 * every message arrives as a ready string.
 */
package com.telveren.app.ui.screens

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

// --- Helper: fetch location ---

@SuppressLint("MissingPermission")
internal suspend fun CoroutineScope.fetchLocation(
    fusedLocationClient: FusedLocationProviderClient,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    mapView: MapView?,
    fetchNearbyStores: (Double, Double, String, String, String, String) -> Unit,
    unknownStore: String,
    yourLocation: String,
    failedToLoadStores: String,
    unknownError: String,
    drawPolyline: Function1<*, *>,
    userLocation: MutableState<GeoPoint?>,
    selectedStore: MutableState<Store?>,
    context: Context,
    locationCallback: LocationCallback,
    scope: CoroutineScope,
    locationPermissionDenied: String,
    failedToGetLocation: String
) {
    // Loading is raised before the asynchronous task so progress shows until a listener settles
    // it, and clearing the error drops a message from an earlier attempt.
    isLoading.value = true
    errorMessage.value = null
    // lastLocation can succeed with a null fix when no position is cached, which
    // fetchLocationResult handles separately from a failure.
    val task = fusedLocationClient.lastLocation
    task
        .addOnSuccessListener { location ->
            fetchLocationResult(
                location, mapView, fetchNearbyStores, unknownStore, yourLocation,
                failedToLoadStores, unknownError, drawPolyline, userLocation,
                selectedStore, context, fusedLocationClient, locationCallback, scope,
                locationPermissionDenied, failedToGetLocation, isLoading, errorMessage
            )
        }
        .addOnFailureListener {
            onLocationFailure(
                failedToGetLocation,
                errorMessage,
                isLoading,
                context,
                fusedLocationClient,
                locationCallback,
                scope,
                locationPermissionDenied,
                userLocation,
                it
            )
        }
}

@SuppressLint("MissingPermission")
internal fun requestFreshLocation(
    context: Context,
    fusedLocationClient: FusedLocationProviderClient,
    locationCallback: LocationCallback,
    scope: CoroutineScope,
    locationPermissionDenied: String,
    failedToGetLocation: String,
    userLocation: MutableState<GeoPoint?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // Worked timing: updates are wanted every 10 s but may come every 5 s, batches wait at most 10
    // s, and the request expires 15 s after it starts.
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L)
        .setMinUpdateIntervalMillis(5_000L)
        .setMaxUpdateDelayMillis(10_000L)
        .setDurationMillis(15_000L)
        .build()
    // Only fine-location permission is checked; without it no request is made and the denial
    // message is shown.
    if (
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        // Give up if no fix has arrived shortly after the update window ends
        scope.launch {
            // 16 s is the 15 s request duration plus one second, so the check runs after the last
            // possible update.
            delay(16_000)
            // A fix written to userLocation, or loading already cleared elsewhere, leaves this
            // timeout with nothing to do.
            if (userLocation.value == null && isLoading.value) {
                errorMessage.value = failedToGetLocation
                isLoading.value = false
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }
    } else {
        errorMessage.value = locationPermissionDenied
        isLoading.value = false
    }
}

private fun onLocationFailure(
    failedToGetLocation: String,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    context: Context,
    fusedLocationClient: FusedLocationProviderClient,
    locationCallback: LocationCallback,
    scope: CoroutineScope,
    locationPermissionDenied: String,
    userLocation: MutableState<GeoPoint?>,
    e: Exception
) {
    // The error is set before the retry and requestFreshLocation does not clear it, so the message
    // stays visible while updates are requested.
    errorMessage.value = failedToGetLocation
    isLoading.value = false
    requestFreshLocation(
        context,
        fusedLocationClient,
        locationCallback,
        scope,
        locationPermissionDenied,
        failedToGetLocation,
        userLocation,
        isLoading,
        errorMessage,
    )
}

/**
 * The extension receiver, not the scope parameter, is what loadNearbyStores gets; scope only hosts
 * the timeout in requestFreshLocation.
 */
@SuppressLint("MissingPermission")
private fun CoroutineScope.fetchLocationResult(location: Location?, mapView: MapView?, fetchNearbyStores: (Double, Double, String, String, String, String) -> Unit, unknownStore: String, yourLocation: String, failedToLoadStores: String, unknownError: String, drawPolyline: Function1<*, *>, userLocation: MutableState<GeoPoint?>, selectedStore: MutableState<Store?>, context: Context, fusedLocationClient: FusedLocationProviderClient, locationCallback: LocationCallback, scope: CoroutineScope, locationPermissionDenied: String, failedToGetLocation: String, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>) {
    if (location != null) {
        // Worked case: latitude 52.1 and longitude 4.3 become GeoPoint(52.1, 4.3), and loading is
        // cleared before the store lookup starts.
        userLocation.value = GeoPoint(location.latitude, location.longitude)
        isLoading.value = false
        loadNearbyStores(
            this, mapView, location, fetchNearbyStores, unknownStore, yourLocation,
            failedToLoadStores, unknownError, drawPolyline, userLocation, selectedStore
        )
    } else {
        // A null fix means nothing is cached, so an active request is made instead of reporting an
        // error.
        requestFreshLocation(
            context,
            fusedLocationClient,
            locationCallback,
            scope,
            locationPermissionDenied,
            failedToGetLocation,
            userLocation,
            isLoading,
            errorMessage,
        )
    }
}
