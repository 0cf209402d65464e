/*
 * Supplies a singleton geofencing client and a singleton broadcast PendingIntent aimed at
 * GeofenceBroadcastReceiver. Code that adds geofences and code that later removes them can then
 * hand the client the same intent.
 */
package co.galnotor.shark.di.module

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import co.galnotor.shark.utilities.geofence.GeofenceBroadcastReceiver
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GeofenceModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideGeofencingClient(context: Context): GeofencingClient =
        LocationServices.getGeofencingClient(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideGeofencePendingIntent(context: Context): PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, 1716,
                Intent(context, GeofenceBroadcastReceiver::class.java),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                context, 1716,
                Intent(context, GeofenceBroadcastReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
}
