/*
 * Cleanup returned to a disposable effect: on dispose it unregisters the lifecycle observer from
 * the owner and then detaches the map view.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.osmdroid.views.MapView

class MapViewDisposable(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver,
  private val mapView: MapView,
) : DisposableEffectResult {
  override fun dispose() {
    lifecycleOwner.lifecycle.removeObserver(observer)
    mapView.onDetach()
  }
}
