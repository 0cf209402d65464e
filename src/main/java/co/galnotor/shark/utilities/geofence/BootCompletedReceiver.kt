/*
 * On device boot, clears every geofence tied to the injected pending intent and registers new ones
 * for the current auditor's visits, which are read from Realm. The dependencies are injected in
 * the initializer, so they are in place before onReceive runs. Any exception during this rebuild
 * is only logged.
 */
package co.galnotor.shark.utilities.geofence

import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.helpers.DeviceInfo
import co.galnotor.shark.helpers.SharkLogger
import com.google.android.gms.location.GeofencingClient
import timber.log.Timber
import io.realm.Realm
import javax.inject.Inject

class BootCompletedReceiver: BroadcastReceiver() {
    /**
     * Extra boot action string, accepted in onReceive alongside ACTION_BOOT_COMPLETED.
     */
    private val bootAction = "android.intent.action.QUICKBOOT_POWERON"


    @Inject
    lateinit var geofencingClient: GeofencingClient

    @Inject
    lateinit var geofencingPendingIntent: PendingIntent

    @Inject
    lateinit var sharkLog: SharkLogger

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var context: Context


    init {
        Timber.d("Geofence - BootCompletedReceiver init")
        // Runs on construction, so every lateinit field is set before onReceive reads it.
        ComponentHolder.getServiceComponent().inject(this)
    }

    override fun onReceive(ctx: Context, intent: Intent) {
        if(intent.action == Intent.ACTION_BOOT_COMPLETED || bootAction == intent.action) {
            try {
                Timber.d("Action Boot Completed")
                // Removal is issued as a Play services task and is not awaited before the adds
                // below.
                GeofenceHelper.removeAllGeofences(geofencingClient, geofencingPendingIntent)
                val realm: Realm? = ComponentHolder.getServiceComponent().realm
                val auditorId = DeviceInfo.getAuditorId(accountManager)
                // addGeofencesForAuditor closes this Realm in its finally block, so it must not be
                // used after this call.
                GeofenceHelper.addGeofencesForAuditor(context, realm, sharkLog, auditorId, geofencingClient, geofencingPendingIntent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
