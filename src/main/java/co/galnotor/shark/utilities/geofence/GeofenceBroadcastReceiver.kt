/*
 * Handles geofence transitions delivered by Play services. For each triggering geofence it finds
 * the Visit whose id equals the geofence request id. Inside a Realm transaction it stores ENTER or
 * EXIT as that visit's geofence state and sets its dialog flag. It posts a sticky
 * GeofenceVisitEvent only when the stored state actually changes. Error events are logged and
 * dropped.
 */
package co.galnotor.shark.utilities.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.GeofenceState.ENTER
import co.galnotor.shark.domain.enums.GeofenceState.EXIT
import co.galnotor.shark.event.GeofenceVisitEvent
import co.galnotor.shark.helpers.SharkLogger
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import timber.log.Timber
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class GeofenceBroadcastReceiver: BroadcastReceiver() {

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var sharkLog: SharkLogger

    /**
     * Reassigned and closed inside each loop iteration, so it only holds the Realm for the
     * geofence being processed.
     */
    private var realm: Realm? = null

    init {
        Timber.d("Geofence - GeofenceBroadcastReceiver init")
        ComponentHolder.getServiceComponent().inject(this)
    }

    /**
     * Must run inside executeTransaction so the managed Visit can be changed; a null visit changes
     * nothing.
     */
    private fun markVisitEntered(visit: Visit?, realm: Realm) {
        visit?.geofenceState = ENTER.value
        visit?.isShowDialog = true
    }

    private fun markVisitExited(visit: Visit?, realm: Realm) {
        visit?.geofenceState = EXIT.value
        visit?.isShowDialog = true
    }

    override fun onReceive(context: Context, intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if(geofencingEvent.hasError()){
            // Turns the numeric error code into a readable name for the log.
            val error = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            sharkLog.logMessage("Geofence Event - GeofencingEvent Error: $error")
            return
        }
        val triggeringGeofence = geofencingEvent.triggeringGeofences
        for (geofence in triggeringGeofence) {
            // The transition belongs to the whole event, so every geofence in this loop gets the
            // same branch.
            val geofenceTransition = geofencingEvent.geofenceTransition
            // Only ENTER and EXIT are handled; any other transition value skips the geofence.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                realm = ComponentHolder.getServiceComponent().realm

                // buildGeofencingRequest uses the visit id as the request id, which maps the fence
                // back to its visit; no match gives null.
                val visit: Visit? = realm?.where(Visit::class.java)?.equalTo("id", geofence.requestId)?.findFirst()
                // The old state is captured before the update. Example: stored EXIT plus an ENTER
                // transition posts an event, while a repeated ENTER posts none but still sets the
                // dialog flag.
                val state = visit?.geofenceState ?: ""
                realm?.executeTransaction{ transaction ->
                    markVisitEntered(visit, transaction)
                }
                if (state != ENTER.value) {
                    // A sticky post keeps the latest event for subscribers that register later.
                    eventBus.postSticky(GeofenceVisitEvent(geofence.requestId, ENTER))
                }
                realm?.close()
                sharkLog.logMessage("Geofence Event - Geofence EnterLocation visitId: ${geofence.requestId}")
            } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                realm = ComponentHolder.getServiceComponent().realm
                val visit: Visit? = realm?.where(Visit::class.java)?.equalTo("id", geofence.requestId)?.findFirst()
                // Same rule as the enter branch: a repeated EXIT updates the visit but posts no
                // event.
                val state = visit?.geofenceState ?: ""

                realm?.executeTransaction{ transaction ->
                    markVisitExited(visit, transaction)
                }
                if (state != EXIT.value) {
                    eventBus.postSticky(GeofenceVisitEvent(geofence.requestId, EXIT))
                }
                realm?.close()
                sharkLog.logMessage("Geofence Event - Geofence ExitLocation visitId: ${geofence.requestId}")
            }

        }
    }
}
