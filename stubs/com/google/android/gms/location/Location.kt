// Stand-in for Play Services location (LocationServices, FusedLocationProviderClient,
// LocationRequest, Priority, LocationCallback, LocationResult): the device's location, answered by
// Android's LocationManager (its providers' last known locations and location updates), which a
// run or test sets through Robolectric's ShadowLocationManager.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY: Int = 100
}

/**
 * What updates to deliver. LocationManager delivers each fix as it comes from every active
 * provider, so the priority and the batching delay are accepted but change nothing here.
 */
class LocationRequest private constructor(
    val minUpdateIntervalMillis: Long,
    val durationMillis: Long,
) {
    /**
     * Unlike Play Services, no argument is checked here, so a negative interval or an unknown
     * priority is accepted.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") priority: Int, intervalMillis: Long) {
        private var minUpdateIntervalMillis = intervalMillis
        private var durationMillis = Long.MAX_VALUE

        fun setMinUpdateIntervalMillis(millis: Long): Builder = apply { minUpdateIntervalMillis = millis }
        fun setMaxUpdateDelayMillis(@Suppress("UNUSED_PARAMETER") millis: Long): Builder = this
        fun setDurationMillis(millis: Long): Builder = apply { durationMillis = millis }

        fun build(): LocationRequest = LocationRequest(minUpdateIntervalMillis, durationMillis)
    }
}

/** The fixes of one update, oldest first. */
class LocationResult internal constructor(val locations: List<Location>)

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient internal constructor(context: Context) {

    private val context = context.applicationContext ?: context
    private val locationManager: LocationManager
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The LocationManager listener standing for each callback that receives updates. */
    private val listeners = HashMap<LocationCallback, LocationListener>()

    private fun hasPermission(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    private fun noPermission() =
        SecurityException("ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION is needed for location")

    /** The newest of the providers' last known locations; null when none has a fix. */
    val lastLocation: Task<Location?>
        get() {
            if (!hasPermission()) return Task.failed(noPermission())
            return try {
                val manager = locationManager
                Task.succeeded(
                    manager.allProviders
                        .mapNotNull { manager.getLastKnownLocation(it) }
                        .maxByOrNull { it.time }
                )
            } catch (e: SecurityException) {
                Task.failed(e)
            }
        }

    /**
     * Delivers each fix from the active providers to [callback] on [looper], until
     * removeLocationUpdates or the request's duration ends.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        if (!hasPermission()) return Task.failed(noPermission())
        removeLocationUpdates(callback)
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult(listOf(location))) }
        val manager = locationManager
        try {
            manager.allProviders
                .filter { it != LocationManager.PASSIVE_PROVIDER }
                .forEach { provider ->
                    manager.requestLocationUpdates(provider, request.minUpdateIntervalMillis, 0f, listener, looper)
                }
        } catch (e: SecurityException) {
            manager.removeUpdates(listener)
            return Task.failed(e)
        }
        listeners[callback] = listener
        if (request.durationMillis != Long.MAX_VALUE) {
            Handler(looper).postDelayed({
                if (listeners[callback] === listener) removeLocationUpdates(callback)
            }, request.durationMillis)
        }
        return Task.succeeded(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
        return Task.succeeded(null)
    }
}
