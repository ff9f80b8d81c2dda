package com.telveren.app.ui.screens

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** A shop near the user: its name, position and distance in metres from the user's location. */
data class Store(
    val name: String,
    val lat: Double,
    val lon: Double,
    val distance: Double,
)

/** The Overpass API's interpreter endpoint; the query travels as the `data` parameter. */
interface OverpassApi {
    /**
     * Both methods send the same GET. The Overpass query text goes URL-encoded as the data
     * parameter, and the body is parsed as OsmResponse.
     */
    @GET("interpreter")
    suspend fun getNearbyStores(@Query("data") query: String): Response<OsmResponse>

    @GET("interpreter")
    suspend fun queryNearbyShops(@Query("data") query: String): Response<OsmResponse>
}

/** Great-circle (haversine) distance in metres between two points, on the Earth's mean radius. */
fun calculateDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val phi1 = Math.toRadians(lat1)
    val phi2 = Math.toRadians(lat2)
    val dPhi = phi2 - phi1
    val dLambda = Math.toRadians(lon2 - lon1)
    val h = sin(dPhi / 2).pow(2) + cos(phi1) * cos(phi2) * sin(dLambda / 2).pow(2)
    // 6,371,000 m is the Earth's mean radius. For example, one degree of latitude along a meridian
    // gives h ≈ 7.6e-5, asin(sqrt h) ≈ 0.0087266, and a distance of about 111,195 m.
    return 2 * 6_371_000.0 * asin(sqrt(h))
}
