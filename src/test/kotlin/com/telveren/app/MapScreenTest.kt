/*
 * Tests the map screen with a fixed last-known GPS location and a local Overpass stub server that
 * serves a node file. Before each test, the fix is set on the LocationManager shadow and the
 * stub's URL is stored in the overpass.url system property. A test may rewrite that property
 * before opening the screen. The tests cover the distance order of the shop list, the exclusion of
 * the 2 km shop, the markers and route line on the osmdroid MapView, a refused or granted
 * permission request, and a server error.
 */
package com.telveren.app

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overpass.OverpassStubServer
import java.io.File

/** The map screen lists and marks the shops around the device's location. */
class MapScreenTest : AppHarness() {

    // The device stands at the centre of the node file: shops at about 100 m (named), 300 m
    // (unnamed) and 2 km.
    private val here = GeoPoint(52.52, 13.405)

    @Before
    fun placeDevice() {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = here.latitude
            longitude = here.longitude
            time = System.currentTimeMillis()
        }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        // The stub's base URL is written afresh before every test, so the path change made by the
        // error test does not carry over to the others.
        System.setProperty("overpass.url", OverpassStubServer.start(0, File("stubs/overpass/nodes.json")))
    }

    /**
     * Most tests call this before openMap; the grant-when-asked test calls it only after reading
     * the pending permission request.
     */
    private fun grantLocation() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * single() fails if the harness holds no MapView or more than one.
     */
    private fun mapView(): MapView =
        heldViews().filterIsInstance<MapView>().single()

    private fun openMap() {
        start()
        openFromDrawer(string(R.string.map_screen))
    }

    @Test
    fun nearShopsAreListedNearestFirstAndMarkedAndALineFollowsTheSelection() {
        grantLocation()
        openMap()
        val named = awaitText("Kiez Markt")
        val unnamed = string(R.string.unknown_store)
        awaitText(unnamed)
        // Reads the top edge of the first node with each text in root coordinates; a smaller top
        // means the row sits higher, so it comes earlier in the list.
        val top = { text: String -> compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot.top }
        assertTrue("nearest first", top("Kiez Markt") < top(unnamed))
        assertTrue("the shop 2 km away is not listed", compose.onAllNodesWithText("Großmarkt Ost").fetchSemanticsNodes().isEmpty())

        val map = mapView()
        // Marker order is the device's own marker first, then the shops nearest first, with the
        // unnamed shop titled by the unknown-store string.
        assertEquals(
            listOf(string(R.string.your_location), "Kiez Markt", unnamed),
            map.overlays.filterIsInstance<Marker>().map { it.title }
        )

        named.performClick()
        settle()
        val line = map.overlays.filterIsInstance<Polyline>().single()
        // The line runs from the device to the selected shop: 52.520899 lies 0.000899 degrees
        // north of 52.52, about 100 m, which is the named shop.
        assertEquals(listOf(here, GeoPoint(52.520899, 13.405)), line.actualPoints.map { GeoPoint(it.latitude, it.longitude) })

        // Tapping the same shop a second time is expected to remove the line.
        compose.onAllNodesWithText("Kiez Markt")[0].performClick()
        settle()
        assertTrue(map.overlays.none { it is Polyline })
    }

    @Test
    fun refusingTheLocationPermissionShowsThePermissionDeniedMessage() {
        openMap()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        // The denial is passed straight to the activity's callback with the request's own code and
        // permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        awaitText(string(R.string.location_permission_denied))
    }

    @Test
    fun grantingThePermissionWhenAskedLoadsTheShops() {
        openMap()
        val request = shadowOf(activity).lastRequestedPermission
        grantLocation()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        awaitText("Kiez Markt")
        awaitText(string(R.string.unknown_store))
    }

    @Test
    fun anErrorFromTheServerShowsTheFailedToLoadMessage() {
        grantLocation()
        // The server knows no such path and answers 404.
        System.setProperty("overpass.url", System.getProperty("overpass.url").replace("/api/", "/missing/"))
        openMap()
        // Matched as a substring because the status code 404 is formatted into a longer message.
        awaitText(string(R.string.failed_to_load_stores, "404"), substring = true)
        assertTrue(compose.onAllNodesWithText("Kiez Markt").fetchSemanticsNodes().isEmpty())
    }
}
