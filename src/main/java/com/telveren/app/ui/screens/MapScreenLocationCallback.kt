/*
 * A one-shot location callback. On a result it stores the newest fix as userLocation and centres
 * the map on it at zoom 16. It starts a store search only when fine-location permission is
 * granted, then redraws the route to the selected store. The search and the drawing are supplied
 * as lambdas, and the four strings are only forwarded to the search. The callback unregisters
 * itself after the first delivery whether or not a fix came.
 */
package com.telveren.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapScreenLocationCallback(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val mapView: MapView,
    private val context: android.content.Context,
    private val fetchNearbyStores: (
        lat: Double,
        lon: Double,
        unknownStore: String,
        yourLocation: String,
        failedToLoadStores: String,
        unknownError: String
    ) -> Unit,
    private val unknownStore: String,
    private val yourLocation: String,
    private val failedToLoadStores: String,
    private val unknownError: String,
    private val drawPolyline: (Store?) -> Unit,
    private val userLocation: MutableState<GeoPoint?>,
    private val selectedStore: MutableState<Store?>
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // The last entry is taken as the most recent fix. An empty list skips all map updates.
        val location = result.locations.lastOrNull()
        if (location != null) {
            userLocation.value = GeoPoint(location.latitude, location.longitude)
            mapView.controller.setCenter(userLocation.value)
            mapView.controller.setZoom(16.0)
            // With only coarse permission the map still recentres, but no stores are loaded.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fetchNearbyStores(
                    location.latitude,
                    location.longitude,
                    unknownStore,
                    yourLocation,
                    failedToLoadStores,
                    unknownError
                )
            }
            // This runs even when no store is selected, passing null to drawPolyline.
            drawPolyline(selectedStore.value)
        }
        // Removal is unconditional, so at most one result per registration is handled.
        fusedLocationClient.removeLocationUpdates(this)
    }
}
