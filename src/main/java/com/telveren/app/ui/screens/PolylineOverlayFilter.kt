/*
 * Predicate that is true only for map overlays that are Polyline instances.
 */
package com.telveren.app.ui.screens

import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polyline

internal object PolylineOverlayFilter : (Overlay) -> Boolean {
  override fun invoke(overlay: Overlay) = overlay is Polyline
}
