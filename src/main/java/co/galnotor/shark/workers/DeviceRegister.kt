/*
 * Worker that sends a DeviceRegistration, read as JSON from the input key "deviceRegistration", to
 * the device service and maps the reply to a Result. An HTTP error returns failure directly and is
 * logged as an upload error, without going through onWorkFailed.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.notpersistent.DeviceRegistration
import co.galnotor.shark.network.api.DeviceService
import com.google.gson.Gson
import javax.inject.Inject

class DeviceRegister(context: Context, params: WorkerParameters) :
    BaseWorker(
        context,
        params
    ) {

    @Inject
    lateinit var service: DeviceService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        try {
            sharkLog.logEntered("DeviceRegister", "doWork()", "")
            val deviceRegistrationData = inputData.getString("deviceRegistration")

            val deviceRegistration =
                Gson().fromJson(
                    deviceRegistrationData,
                    DeviceRegistration::class.java
                )

            val response = service
                .registerDevice(deviceRegistration)
                .execute()


            return if (response.isSuccessful) {
                Result.success()
            } else {
                val errorCode = response.code()
                // The worker's own WorkRequest id identifies the run in the log, along with the
                // HTTP code and message.
                sharkLog.logUploadError(
                    "DeviceRegister",
                    id.toString(),
                    errorCode,
                    response.message()
                )
                Result.failure()
            }
        } catch (e: Exception) {
            // Exceptions are logged twice: once here with cause and message, then again by
            // onWorkFailed. A missing cause appears as "null" in the text.
            sharkLog.logError(
                "DeviceRegister",
                "doWork()",
                "Exception: " +
                        "Cause: " + e.cause?.message +
                        " Message: " + e.message
            )
            return onWorkFailed(e)
        }
    }
}
