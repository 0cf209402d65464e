/*
 * Calls the ping service once for the visit named in the input data and measures how long the call
 * takes. The call runs synchronously on the worker thread. A successful response logs the elapsed
 * milliseconds and returns success. A thrown exception or an unsuccessful response goes to
 * onWorkFailed with the visit id.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.network.api.PingService
import javax.inject.Inject

class PingWorker(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var pingService: PingService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val visitId = inputData.getString("visitId")
            ?: return onWorkFailed("PingWorker - visit id null")

        // Only execute() is timed. For example, a start of 1000 and an end of 1250 logs 250 ms. A
        // thrown call returns before endDate is read.
        val initDate = System.currentTimeMillis()

        val response = try {
            pingService.ping().execute()
        } catch (ex: Exception) {
            return onWorkFailed("PING FAIL - Exception: ${ex.message} - Visit: $visitId ", visitId)
        }

        val endDate = System.currentTimeMillis()

        if (response.isSuccessful) {
            sharkLog.logMessage("PING SUCCESSFUL - Visit : $visitId - Elapsed time in ms : ${endDate - initDate}")
            return Result.success()
        }

        return onWorkFailed("PING FAIL - Visit : $visitId", visitId)
    }
}
