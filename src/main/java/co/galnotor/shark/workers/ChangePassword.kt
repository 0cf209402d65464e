/*
 * Worker that sends a password change to the auditor service and reports the outcome over the
 * EventBus. On success it posts the response body wrapped in OceanResponseHolder; on an HTTP error
 * or an exception it posts an empty SimplePayload and fails.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.PasswordChange
import co.galnotor.shark.event.OceanResponseHolder
import co.galnotor.shark.event.SimplePayload
import co.galnotor.shark.network.api.AuditorService
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class ChangePassword(context: Context, params: WorkerParameters) :
    BaseWorker(
        context,
        params
    ) {

    @Inject
    lateinit var auditorService: AuditorService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        // Input key "changePassword" carries a PasswordChange serialised as JSON by whoever
        // enqueued this work.
        val changePasswordData = inputData.getString("changePassword")
        val changePassword = Gson().fromJson(changePasswordData, PasswordChange::class.java)

        return try {
            // execute() blocks until the response arrives, which works here because WorkManager
            // runs doWork on a background thread.
            val response = auditorService
                .changePassword(changePassword)
                .execute()

            if (response.isSuccessful) {
                val body = response.body()
                eventBus.post(
                    OceanResponseHolder(
                        body
                    )
                )
                Timber.i("ChangePassword - Password successfully changed")
                Result.success()
            } else {
                // Non-2xx responses fail without retry, and the code goes into the logged message,
                // e.g. "Change Password Error: 401".
                val errorCode = response.code()

                onWorkFailed(
                    SimplePayload(),
                    "Change Password Error: $errorCode"
                )
            }
        } catch (e: Exception) {
            return onWorkFailed(SimplePayload(), e);
        }
    }
}
