/*
 * Removes the injected FCM registration id from the server with a synchronous call and maps the
 * HTTP outcome to a worker result. A successful response also asks Firebase to delete the local
 * token. A 404 is logged as a warning but still counts as success. Any other status, or a thrown
 * exception, goes to onWorkFailed with an UnregisterFcmError.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.annotations.FcmRegistrationId
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.UnregisterFcmError
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.network.api.FcmRegistrationService
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

class UnregisterFCM(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    /**
     * This id comes from injection under the FcmRegistrationId qualifier, not from the worker's
     * input data.
     */
    @FcmRegistrationId
    @Inject lateinit var registrationId: String
    @Inject lateinit var fcmService: FcmRegistrationService
    @Inject lateinit var sharedPreferencesHelper: AppPreferences

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        sharkLog.logEntered("UnregisterFCM", "doWork", "WorkerId: $id")

        try {
            val response = fcmService.unregisterFcm(registrationId).execute()
            // deleteToken() runs only when the response is successful, so a 404 or any other status
            // leaves it uncalled.
            if (response.isSuccessful) {
                Timber.d("Registration Id: %s, removed from Ocean.", registrationId)
                // deleteToken() returns a task that is not awaited, so success is returned without
                // waiting for the deletion to finish.
                FirebaseMessaging.getInstance().deleteToken()
                return Result.success()
            } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                sharkLog.logMessage("WARNING - UnregisterFCM - Status Code: ${response.code()}")
                return Result.success()
            } else {
                return onWorkFailed(UnregisterFcmError(), "ERROR - UnregisterFCM - Status Code: ${response.code()}")
            }
        } catch (ex: Exception) {
            return onWorkFailed(UnregisterFcmError(), "ERROR - UnregisterFCM ${ex.message}")
        }

    }
}
