/*
 * Uploads one GPS log entry to the server as a WorkManager job. Dependencies are injected from the
 * worker component when the object is built. doWork then picks either the log passed in input data
 * or the injected last known location, and posts it in one blocking call.
 */
package co.galnotor.shark.workers

import android.accounts.Account
import android.content.Context
import android.location.Location
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.dtos.GPSLog
import co.galnotor.shark.network.api.GpsLogService
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class UploadGpsLog(context: Context, params: WorkerParameters)
    : BaseWorker(context, params) {

    @Inject lateinit var lastKnownLocation : Location
    @Inject @JvmField var account: Account? = null
    @Inject lateinit var gpsLogService: GpsLogService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        Timber.d("UploadGpsLog Worker starting")

        // Without an account the work ends as failed at once, before any location is read or any
        // request is sent.
        if (account == null) return onWorkFailed("Account is null")

        // A fix handed on by GpsService goes as it was logged. Otherwise lastKnownLocation goes,
        // timestamped when this worker runs, not when it was fixed.
        val gpsLog = inputData.getString("gpsLog")?.let { Gson().fromJson(it, GPSLog::class.java) }
            ?: GPSLog(Date(), lastKnownLocation.provider, lastKnownLocation.longitude, lastKnownLocation.latitude)

        try {
            // execute() blocks, which is acceptable because doWork already runs off the main
            // thread. A non-2xx reply or any thrown exception ends as failed, never as retry.
            val response = gpsLogService.postGpsLog(gpsLog).execute()
            if (!response.isSuccessful) {
                return onWorkFailed("UploadGPSLog failed - response message : ${response.message()} - code : ${response.code()}")
            }
        } catch (ex: Exception) {
            return onWorkFailed(ex)
        }
        return Result.success()
    }
}
