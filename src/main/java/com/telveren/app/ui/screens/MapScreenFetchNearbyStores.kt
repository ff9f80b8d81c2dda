/*
 * Queries the Overpass API for shop, market and fuel nodes within 500 metres of a point, turns the
 * tagged nodes into Store records sorted by distance, and redraws the map markers. Results come
 * back only through the state holders passed in. isLoading brackets the whole run, errorMessage
 * and selectedStore are reset first, stores receives the sorted list, and userLocation decides
 * whether a user marker is drawn. Only the network call moves to Dispatchers.IO, so state and
 * overlay changes run on the caller's dispatcher.
 */
package com.telveren.app.ui.screens

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.core.content.ContextCompat
import com.telveren.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

suspend fun fetchNearbyStores(
    lat: Double,
    lon: Double,
    mapView: MapView,
    failedToLoadStores: String,
    unknownError: String,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedStore: MutableState<Store?>,
    unknownStore: String,
    stores: MutableState<List<Store>>,
    userLocation: MutableState<GeoPoint?>,
    yourLocation: String,
    context: Context
) {
    try {
        isLoading.value = true
        errorMessage.value = null
        selectedStore.value = null

        // The base URL can be overridden by the "overpass.url" system property. Retrofit rejects a
        // base URL without a trailing slash, and that exception lands in the generic catch as a
        // load error.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("overpass.url", "https://overpass-api.de/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val overpassApi = retrofit.create(OverpassApi::class.java)

        // Shops, markets and fuel stations around the given point
        val radius = 500
        // The union matches nodes with any shop tag, or with an amenity matching market or fuel,
        // within the radius in metres. "out body" keeps the tags that the mapping below depends
        // on.
        val query = """
        [out:json][timeout:25];
        (node["shop"](around:${radius},${lat},${lon});
          node["amenity"~"market|fuel"](around:${radius},${lat},${lon});
        );
        out body;
        >;
        out skel qt;
    """.trimIndent()

        val response = withContext(Dispatchers.IO) {
            overpassApi.getNearbyStores(query)
        }

        if (response.isSuccessful) {
            val elements = response.body()?.elements ?: emptyList()
            // Nodes without tags, such as skeleton output, yield null and are dropped. A store
            // with no name tag gets unknownStore.
            val storeList = elements.mapNotNull { node ->
                node.tags?.let { tags ->
                    Store(
                        name = tags["name"] ?: unknownStore,
                        lat = node.lat,
                        lon = node.lon,
                        distance = calculateDistance(lat, lon, node.lat, node.lon)
                    )
                }
            }.sortedBy { store -> store.distance }

            stores.value = storeList

            // Every overlay is removed, not just the earlier markers, so anything else on the map
            // must be redrawn afterwards.
            mapView.overlays.clear()

            // The user marker is added before the store markers, so the stores draw over it.
            userLocation.value?.let { location ->
                val userMarker = Marker(mapView)
                userMarker.position = location
                userMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                userMarker.title = yourLocation
                userMarker.icon = ContextCompat.getDrawable(context, R.drawable.marker_user_yellow)
                mapView.overlays.add(userMarker)
            }

            stores.value.forEach { store ->
                val marker = Marker(mapView)
                marker.position = GeoPoint(store.lat, store.lon)
                marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                marker.title = store.name
                mapView.overlays.add(marker)
            }

            mapView.invalidate()

        } else {
            // failedToLoadStores is a format pattern here as in the catch branch, filled with the
            // status.
            errorMessage.value =
                String.format(failedToLoadStores, "${response.code()} ${response.message()}")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not shown as a load failure. The finally block
        // still clears isLoading.
        throw e
    } catch (e: Exception) {
        // failedToLoadStores is filled with the exception message, or with unknownError when the
        // message is null.
        errorMessage.value = String.format(failedToLoadStores, e.message ?: unknownError)
    } finally {
        isLoading.value = false
    }
}
