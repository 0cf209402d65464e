/*
 * Gathers location helpers: GPS and mock-location checks, starting LocationService at most once,
 * requesting fused high-accuracy updates, and a great-circle distance.
 */
package co.galnotor.shark.helpers

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.util.Log

import co.galnotor.shark.services.LocationService

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

import timber.log.Timber

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sqrt

object LocationUtils {
    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // Reports false when the system service is not a LocationManager.
        return (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ?: false
    }

    @JvmStatic
    fun isZeroLocation(userLocation: Location): Boolean {
        // Only an exact 0.0, 0.0 pair counts.
        return userLocation.latitude == 0.0 && userLocation.longitude == 0.0
    }

    @JvmStatic
    fun isMockLocation(location: Location): Boolean {
        // API 31 and later use isMock, older releases use isFromMockProvider. Any exception is
        // logged and the location is treated as real.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                location.isMock
            } else {
                location.isFromMockProvider
            }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    @JvmStatic
    fun startGeofenceServiceIfNecessary(context: Context) {
        // Returns early when the service is already running, so repeated calls start no second
        // instance.
        if (AppInfo.isServiceRunning(context, LocationService::class.java)) {
            return
        }

        Log.d("BASE", "startGeofenceServicesIfNecessary: ")

        Intent(context, LocationService::class.java).also {
            context.startService(it)
        }
    }

    fun requestLocationUpdates(
        context: Context,
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationCallback: LocationCallback,
        interval: Int
    ) {
        // The same millisecond interval sets both the normal and the fastest rate, so updates
        // arrive no faster than requested.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            this.interval = interval.toLong()
            fastestInterval = interval.toLong()
        }.also {
            Timber.d("LocationEvent - GeofenceInterval: ${it.interval}")
        }

        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    // Haversine distance in meters between two coordinates given in degrees.
    @JvmStatic
    fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // The first factor is pi/180, and 1.2742E07 is twice a 6,371 km earth radius. From (0,0)
        // to (0,1) the haversine value is about 7.6E-5, giving roughly 111,195 m.
        val degreesToRadians = 0.017453292519943295
        val lat1Rad = lat1 * degreesToRadians
        val lat2Rad = lat2 * degreesToRadians
        val haversine = 0.5 - cos(lat2Rad - lat1Rad) / 2 +
                cos(lat1Rad) * cos(lat2Rad) * (1 - cos((lon2 - lon1) * degreesToRadians)) / 2
        return (asin(sqrt(haversine)) * 1.2742E07).toFloat()
    }
}
