/*
 * Reacts to location mode changes. When GPS is off, it shows at most one location-settings dialog,
 * posts GeofenceEventEmpty and logs the change. When GPS is on, it clears and re-registers the
 * auditor's geofences, following the same remove-then-add path as BootCompletedReceiver.
 * Dependencies are injected when the receiver is constructed.
 */
package co.galnotor.shark.utilities.geofence

import android.accounts.AccountManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.GeofenceEventEmpty
import co.galnotor.shark.helpers.DeviceInfo
import co.galnotor.shark.helpers.LocationUtils
import co.galnotor.shark.helpers.SharkLogger
import co.galnotor.shark.dialog.LocationSettingsDialog
import com.google.android.gms.location.GeofencingClient
import timber.log.Timber
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GpsStateReceiver: BroadcastReceiver() {

    /**
     * Holds the last dialog shown, so repeated broadcasts while it is still open do not stack
     * another; this lasts only as long as this receiver instance.
     */
    private var gpsDisabledDialog: Dialog? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var geofencingPendingIntent: PendingIntent

    @Inject
    lateinit var geofencingClient: GeofencingClient

    @Inject
    lateinit var sharkLog: SharkLogger

    @Inject
    lateinit var accountManager: AccountManager

    init {
        val component = ComponentHolder.getServiceComponent()
        component.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == LocationManager.MODE_CHANGED_ACTION) {
            if (!LocationUtils.isGpsEnabled(context)) {
                // The != true check covers both no dialog yet (null) and a dialog that has been
                // dismissed.
                if (gpsDisabledDialog?.isShowing != true) {
                    val dialog: Dialog = LocationSettingsDialog.newInstance(context)
                    gpsDisabledDialog = dialog
                    dialog.show()
                }
                // Posted on every disabled broadcast, even when the dialog is already showing; a
                // plain post reaches only current subscribers.
                eventBus.post(GeofenceEventEmpty())
                sharkLog.logMessage("Gps Disabled")
            } else {
                // re-register all geofences of the auditor
                try {
                    sharkLog.logMessage("Gps Enabled")
                    // Removal is not awaited; addGeofencesForAuditor closes the Realm opened
                    // below.
                    GeofenceHelper.removeAllGeofences(geofencingClient, geofencingPendingIntent)
                    val realm: Realm? = ComponentHolder.getServiceComponent().realm
                    val auditorId = DeviceInfo.getAuditorId(accountManager)
                    GeofenceHelper.addGeofencesForAuditor(context, realm, sharkLog, auditorId, geofencingClient, geofencingPendingIntent)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
