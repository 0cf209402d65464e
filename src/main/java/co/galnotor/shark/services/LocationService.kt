/*
 * Runs an unbound Android service that receives fused location updates while it is alive and logs
 * the latest coordinates of each batch. Dependencies are injected in the initializer,
 * onStartCommand registers the single callback with the interval read from preferences, and
 * onDestroy flushes pending locations and then unregisters that same callback.
 */
package co.galnotor.shark.services

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.IBinder
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.helpers.LocationUtils
import co.galnotor.shark.helpers.SharkLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import javax.inject.Inject
import timber.log.Timber

class LocationService : Service() {
    @Inject
    lateinit var sharkLog: SharkLogger

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences
    /**
     * One instance is kept for the service's lifetime because removeLocationUpdates must receive
     * the same callback object that was registered.
     */
    private val locationCallback: LocationCallback = LocationUpdateCallback()

    init {
        // Injection runs at construction, so the lateinit fields are set before onStartCommand or
        // onDestroy reads them.
        ComponentHolder.getServiceComponent().inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        sharkLog.logMessage("LocationEvent - Location Service is destroyed.")
        // Flushing before removal delivers any batched locations to the callback while it is still
        // registered.
        fusedLocationProviderClient.flushLocations()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        sharkLog.logMessage("LocationEvent - Location Service is started.")
        LocationUtils.requestLocationUpdates(
                this,
                fusedLocationProviderClient,
                locationCallback,
                sharedPreferencesHelper.getGeofenceInterval()
        )

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Logs the last location of each received location result
     */
    private class LocationUpdateCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location: Location = locationResult.lastLocation
            Timber.d("LocationService - Latitude: ${location.latitude}, Longitude: ${location.longitude}")
        }
    }
}
