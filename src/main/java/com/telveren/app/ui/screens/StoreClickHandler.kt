package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Handles store selection from the list: toggles the selection of the store,
 * centers the map on it and redraws the polyline for the current selection.
 */
internal class StoreClickHandler(
  private val store: Store,
  private val mapView: MapView,
  private val drawPolyline: (Store?) -> Unit,
  private val selectedStoreDelegate: MutableState<Store?>,
) : (Store) -> Unit {
  /**
   * The argument is ignored; the store given at construction is used.
   */
  override fun invoke(p1: Store) {
    // Clicking the already selected store clears the selection; clicking any other store selects
    // it.
    selectedStoreDelegate.value = if (store == selectedStoreDelegate.value) null else store
    // The map centers on the clicked store even when the click cleared the selection.
    mapView.controller.animateTo(GeoPoint(store.lat, store.lon))
    mapView.controller.setZoom(17.0)
    // Reads the state after it was updated, so a deselect passes null and the line is drawn for no
    // store.
    drawPolyline(selectedStoreDelegate.value)
  }
}
