/*
 * Handles a location result that may be null. With a location, it records it as the user's
 * position, centers and zooms the map there, asks for nearby stores and redraws the polyline for
 * whichever store is selected. With null, it hands off to requestFreshLocation along with the
 * permission and error texts and the shared loading, error and user-location state.
 */
package com.telveren.app.ui.screens

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineScope
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

internal class LocationResultHandler(
  private val launchScope: CoroutineScope,
  private val mapView: MapView,
  private val fetchNearbyStores: (Double, Double, String, String, String, String) -> Unit,
  private val unknownStore: String,
  private val yourLocation: String,
  private val failedToLoadStores: String,
  private val unknownError: String,
  private val drawPolyline: (Store?) -> Unit,
  private val userLocationDelegate: MutableState<GeoPoint?>,
  private val selectedStoreDelegate: MutableState<Store?>,
  private val context: Context,
  private val fusedLocationClient: FusedLocationProviderClient,
  private val locationCallback: StoreLocationCallback,
  private val scope: CoroutineScope,
  private val locationPermissionDenied: String,
  private val failedToGetLocation: String,
  private val isLoadingDelegate: MutableState<Boolean>,
  private val errorMessageDelegate: MutableState<String?>,
) : Function1<Location?, Unit> {
  override fun invoke(location: Location?) {
    if (location != null) {
      userLocationDelegate.value = GeoPoint(location.latitude, location.longitude)
      // Centers on the GeoPoint just stored, so the map and the user-location state agree.
      mapView.controller.setCenter(userLocationDelegate.value)
      mapView.controller.setZoom(16.0)
      // Raw latitude and longitude are passed rather than the GeoPoint, and the four text values
      // are only forwarded.
      fetchNearbyStores(
        location.latitude,
        location.longitude,
        unknownStore,
        yourLocation,
        failedToLoadStores,
        unknownError,
      )
      // The current selection may be null, and drawPolyline receives it unchanged.
      drawPolyline(selectedStoreDelegate.value)
    } else {
      // No cached location available, so ask for a fresh one.
      requestFreshLocation(
        context = context,
        fusedLocationClient = fusedLocationClient,
        locationCallback = locationCallback,
        scope = scope,
        locationPermissionDenied = locationPermissionDenied,
        failedToGetLocation = failedToGetLocation,
        userLocation = userLocationDelegate,
        isLoading = isLoadingDelegate,
        errorMessage = errorMessageDelegate,
      )
    }
  }
}
