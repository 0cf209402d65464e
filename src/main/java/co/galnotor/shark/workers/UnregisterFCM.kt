package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.annotations.FcmRegistrationId
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.UnregisterFcmError
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.network.api.FcmRegistrationService
import com.google.firebase.messaging.FirebaseMessaging
import h.a.a
import java.net.HttpURLConnection
import javax.inject.Inject

class UnregisterFCM(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @FcmRegistrationId
    @Inject lateinit var registrationId: String
    @Inject lateinit var fcmService: FcmRegistrationService
    @Inject lateinit var sharedPreferencesHelper: AppPreferences

    init {
        ComponentHolder.getComponent().inject(this)
    }

    override fun doWork(): Result {

        sharkLog.logEntered("UnregisterFCM", "doWork", "WorkerId: $id")

        try {
            val response = fcmService.unregisterFcm(registrationId).execute()
            // d() on FirebaseMessaging runs only when e() holds, so a 404 or any other status
            // leaves it uncalled.
            if (response.e()) {
                a.a("Registration Id: %s, removed from Ocean.", registrationId)
                FirebaseMessaging.g().d()
                return Result.success()
            } else if (response.b() == HttpURLConnection.HTTP_NOT_FOUND) {
                sharkLog.logMessage("WARNING - UnregisterFCM - Status Code: ${response.b()}")
                return Result.success()
            } else {
                // Other status codes and any thrown exception both go through onWorkFailed with an
                // UnregisterFcmError event.
                return onWorkFailed(UnregisterFcmError(), "ERROR - UnregisterFCM - Status Code: ${response.b()}")
            }
        } catch (ex: Exception) {
            return onWorkFailed(UnregisterFcmError(), "ERROR - UnregisterFCM ${ex.message}")
        }

    }
}
