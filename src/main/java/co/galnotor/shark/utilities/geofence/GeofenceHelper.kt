/*
 * Stateless helpers that connect Realm-stored visits to the Play services geofencing client and to
 * the visit screen. Registration builds one circular, never-expiring geofence per visit, keyed by
 * the visit id. GeofenceBroadcastReceiver uses that key to map transitions back to visits. The UI
 * helpers read the geofence state and isShowDialog flag written by the receiver, show the matching
 * dialog, and then clear the flag. Several methods close the Realm they receive, so callers must
 * not use it afterwards.
 */
package co.galnotor.shark.utilities.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.GeofenceState
import co.galnotor.shark.domain.enums.GeofenceState.ENTER
import co.galnotor.shark.domain.enums.GeofenceState.EXIT
import co.galnotor.shark.helpers.AlertDialogs
import co.galnotor.shark.helpers.SharkLogger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.afollestad.materialdialogs.MaterialDialog
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmResults

object GeofenceHelper {
    /**
     * First updates the icon and dismisses any open dialog. If isShowDialog is false it returns
     * without closing the Realm. Otherwise it shows the dialog for the current state, clears the
     * flag and closes the Realm.
     */
    fun showLocationDialog(realm: Realm?, renewedVisit: Visit, geofenceIcon: View, enterLocationDialog: MaterialDialog, exitLocationDialog: MaterialDialog) {
        var state: String = renewedVisit.getGeofenceState()
        GeofenceHelper.setEnterButtonState(state, geofenceIcon)
        GeofenceHelper.dismissDialogs(exitLocationDialog, enterLocationDialog)
        if (!renewedVisit.isShowDialog()) {
            return
        }
        state = renewedVisit.getGeofenceState()
        // Any result other than ENTER or EXIT shows nothing, but the flag is still cleared below.
        when (GeofenceState.Companion.fromValue(state)) {
            ENTER -> enterLocationDialog.show()
            EXIT -> exitLocationDialog.show()
            else -> {
            }
        }
        // The setter only persists if renewedVisit is managed by this Realm, because Realm objects
        // change only inside a transaction on their own instance.
        realm?.executeTransaction {
            renewedVisit.setShowDialog(false)
        }
        realm?.close()
    }

    /**
     * The lint warning is suppressed because the permission check is done by
     * hasBackgroundLocationPermission; without the permission it returns silently. Registration is
     * asynchronous: success logs the visit id, and failure goes to logAddGeofenceFailure.
     */
    @SuppressLint("MissingPermission")
    fun addGeofence(context: Context, sharkLog: SharkLogger, geofencingClient: GeofencingClient, geofencePendingIntent: PendingIntent, visit: Visit, geofenceRadius: Float, geofenceInterval: Int) {
        if (!GeofenceHelper.hasBackgroundLocationPermission(context)) {
            return
        }
        val task = geofencingClient.addGeofences(GeofenceHelper.buildGeofencingRequest(context, visit, geofenceRadius, geofenceInterval), geofencePendingIntent)
        task.addOnSuccessListener {
            sharkLog.logMessage("LocationEvent - Geofence added. visitId: " + visit.getId())
        }
                .addOnFailureListener { e: Exception -> GeofenceHelper.logAddGeofenceFailure(context, sharkLog, e) }
    }

    /**
     * Shows the fake-location warning for every failure. It then logs the status code name for an
     * ApiException, or the localized message for anything else.
     */
    private fun logAddGeofenceFailure(context: Context, sharkLog: SharkLogger, e: Exception) {
        AlertDialogs.showFakeLocationWarning(context)
        if (e is ApiException) {
            val geofenceStatusCode = e.statusCode
            Timber.e("LocationEvent - Failed to add geofence. StatusCode: " + GeofenceStatusCodes.getStatusCodeString(geofenceStatusCode))
            sharkLog.logMessage("LocationEvent - unknown_problem_getting_location_data - Code: " + GeofenceStatusCodes.getStatusCodeString(geofenceStatusCode))
        } else {
            Timber.e(e)
            sharkLog.logMessage("LocationEvent - unknown_problem_getting_location_data - localizedMessage: " + e.localizedMessage)
        }
    }

    /**
     * A null Realm returns at once. Otherwise the Realm is closed in finally, even after an
     * exception. A non-numeric auditorId, for example "abc", makes toInt throw, and nothing is
     * registered.
     */
    fun addGeofencesForAuditor(context: Context, realm: Realm?, sharkLog: SharkLogger, auditorId: String, geofencingClient: GeofencingClient, geofencingPendingIntent: PendingIntent) {
        if (realm == null) {
            return
        }
        try {
            val visits: RealmResults<Visit> = realm.where(Visit::class.java).equalTo("auditorId", auditorId.toInt()).findAll()
            for (visit in visits) {
                // If no assignment matches, the access throws and the catch below ends the loop,
                // so later visits are not registered.
                val assignment: Assignment = realm.where(Assignment::class.java).equalTo("id", visit.getAssignmentId()).findFirst()
                if (assignment.isGeofenceRequired) {
                    val hasGeofencePermission = GeofenceHelper.hasBackgroundLocationPermission(context)
                    if (hasGeofencePermission) {
                        // The radius and the responsiveness interval come from the assignment's
                        // project.
                        GeofenceHelper.addGeofence(context, sharkLog, geofencingClient, geofencingPendingIntent, visit, assignment.project.geofenceRadiusFloat, assignment.project.settings.geofenceInterval)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            realm.close()
        }
    }

    /**
     * The icon is enabled at full opacity only in the ENTER state. Any other value, including an
     * empty string, disables it and sets it to 0.5 alpha. A null view is ignored.
     */
    fun setEnterButtonState(state: String, geofenceIcon: View?) {
        if (geofenceIcon == null) {
            return
        }
        val isEnterState: Boolean = state == ENTER.value
        geofenceIcon.isEnabled = isEnterState
        geofenceIcon.alpha = if (isEnterState) 1.0f else 0.5f
    }

    private fun dismissDialogs(exitFragment: MaterialDialog, enterFragment: MaterialDialog) {
        if (exitFragment.isShowing()) {
            exitFragment.dismiss()
        }
        if (enterFragment.isShowing()) {
            enterFragment.dismiss()
        }
    }

    /**
     * The expiration of -1L is Geofence.NEVER_EXPIRE. Transition types 3 is ENTER (1) plus EXIT
     * (2), the two transitions the receiver handles. Responsiveness is given in milliseconds.
     */
    fun buildGeofencingRequest(context: Context, visit: Visit, geofenceRadius: Float, geofenceInterval: Int): GeofencingRequest {
        val geofence = ArrayList<Geofence>()

        Timber.d("Geofence Radius: $geofenceRadius")

        geofence.add(Geofence.Builder()
                .setRequestId(visit.getId())
                .setCircularRegion(visit.getStore().latitude, visit.getStore().longitude, geofenceRadius)
                .setExpirationDuration(-1L)
                .setTransitionTypes(3)
                .setNotificationResponsiveness(geofenceInterval)
                .build())

        Timber.d("LocationEvent - Store Location: " + visit.getStore().latitude + ", " + visit.getStore().longitude)
        return GeofencingRequest.Builder()
                .addGeofences(geofence)
                .build()
    }

    /**
     * Before Android 10 there is no separate background permission, so this returns true;
     * foreground location permission is not checked here.
     */
    fun hasBackgroundLocationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val backgroundPermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            return backgroundPermissionResult == PackageManager.PERMISSION_GRANTED
        }
        return true
    }

    /**
     * Removes every geofence registered with this pending intent; failures are only logged at
     * debug level.
     */
    fun removeAllGeofences(geofencingClient: GeofencingClient, geofencePendingIntent: PendingIntent) {
        val task = geofencingClient.removeGeofences(geofencePendingIntent)
        task.addOnSuccessListener { Timber.d("LocationEvent - Remove Geofence success") }
                .addOnFailureListener { e: Exception -> GeofenceHelper.logRemoveFailure(e) }
    }

    /**
     * The request ids are visit ids, as set in buildGeofencingRequest.
     */
    private fun removeGeofencesByIds(geofencingClient: GeofencingClient, geofenceRequestIds: MutableList<String?>) {
        val task = geofencingClient.removeGeofences(geofenceRequestIds)
        task.addOnSuccessListener { Timber.d("LocationEvent - Remove Geofence success") }
                .addOnFailureListener { e: Exception -> GeofenceHelper.logRemoveFailureDetail(e) }
    }

    private fun logRemoveFailure(e: Exception) {
        Timber.d("LocationEvent - Remove Geofence failure" + e.localizedMessage)
    }

    private fun logRemoveFailureDetail(e: Exception) {
        Timber.d("LocationEvent - Remove Geofence failure" + e.localizedMessage)
    }

    /**
     * Does nothing when enabled is false. Only the first id is logged, and an empty list makes
     * that index access throw after removal has been requested.
     */
    fun removeGeofencesIfEnabled(sharkLog: SharkLogger, enabled: Boolean, geofencingClient: GeofencingClient, geofenceRequestIds: MutableList<String?>) {
        if (enabled) {
            GeofenceHelper.removeGeofencesByIds(geofencingClient, geofenceRequestIds)
            sharkLog.logMessage("Remove geofences. visitId: " + geofenceRequestIds[0])
        }
    }

    /**
     * Updates the icon from the given state; only EXIT opens the dialog that finishes the
     * activity. It does not touch Realm.
     */
    fun refreshExitState(activity: Activity, state: GeofenceState, geofenceIcon: View?) {
        GeofenceHelper.setEnterButtonState(state.value, geofenceIcon)
        if (state == EXIT) {
            AlertDialogs.createExitRegionDialogWithFinish(activity).show()
        }
    }

    /**
     * Always clears the dialog flag and closes the Realm, then shows the finishing exit dialog
     * only for EXIT; unlike showLocationDialog, it never shows an enter dialog.
     */
    fun handleVisitExit(realm: Realm?, activity: Activity, renewedVisit: Visit, geofenceIcon: View?) {
        val state: String = renewedVisit.getGeofenceState()
        GeofenceHelper.setEnterButtonState(state, geofenceIcon)
        realm?.executeTransaction {
            renewedVisit.setShowDialog(false)
        }
        realm?.close()
        if (state == EXIT.value) {
            AlertDialogs.createExitRegionDialogWithFinish(activity).show()
        }
    }
}
