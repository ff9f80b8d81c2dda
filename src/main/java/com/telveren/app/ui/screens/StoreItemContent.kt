package com.telveren.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.osmdroid.views.MapView

/**
 * Renders a store card. Highlighted if it is the currently selected store.
 */
fun StoreItemContent(
  items: List<Store>,
  selectedStoreDelegate: MutableState<Store?>,
  mapView: MapView,
  drawPolyline: (Store?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  val store = items[index]
  val isSelected = store == selectedStoreDelegate.value
  StoreItem(
    store = store,
    isSelected = isSelected,
    onClick =
      StoreClickHandler(
        store = store,
        mapView = mapView,
        drawPolyline = drawPolyline,
        selectedStoreDelegate = selectedStoreDelegate,
      ),
  )
}
