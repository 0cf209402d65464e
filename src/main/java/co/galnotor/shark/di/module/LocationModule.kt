/*
 * Provides the fused location client as a singleton, plus a helper that hands back a Location
 * object at once and fills it in later. The success listener mutates that same object, so a caller
 * that reads it right away, or after a failure, sees the placeholder coordinates.
 */
package co.galnotor.shark.di.module

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import timber.log.Timber
import javax.inject.Singleton

@Module
object LocationModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient
            = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Returns a location that starts at 0.0/0.0 and is updated asynchronously
     * once the last known location has been fetched.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLastKnownLocation(context: Context): Location {
        // This calls the provider method directly rather than through Dagger, so each call creates
        // a new client instead of using the singleton.
        val fusedLocationClient = provideFusedLocationClient(context)

        val lastKnownLocation = Location("fused")
        lastKnownLocation.latitude = 0.0
        lastKnownLocation.longitude = 0.0

        // Only a NullPointerException thrown while starting the task is caught here; it is
        // reported to Crashlytics and logged. A failed task goes to the failure listener instead
        // and leaves the placeholder as it is.
        try {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        lastKnownLocation.provider = location.provider
                        lastKnownLocation.latitude = location.latitude
                        lastKnownLocation.longitude = location.longitude
                    }
                    Timber.d("LastKnownLocation: Latitude: %f, Longitude: %f",
                        lastKnownLocation.latitude, lastKnownLocation.longitude)
                }.addOnFailureListener { exception ->
                    Timber.e(exception, "LastKnownLocation onFailure")
                }
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, "An error occurred while getting the lastKnownlocation.")
        }
        return lastKnownLocation
    }
}
