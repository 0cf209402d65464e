package co.galnotor.shark.workers

import android.content.Context
import android.location.Location
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.SentinelPayload
import co.galnotor.shark.event.VersionHolder
import co.galnotor.shark.network.api.DataService
import javax.inject.Inject
import timber.log.Timber

/**
 * Downloads the version information from the last known location. The result goes out as a sticky
 * VersionHolder, or as a sticky SentinelPayload when no version could be had.
 */
class DownloadVersion(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var dataService: DataService
    @Inject lateinit var lastKnownLocation: Location

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        try {
            val latitude = lastKnownLocation.latitude.toString()
            val longitude = lastKnownLocation.longitude.toString()
            val response = dataService.getVersion(latitude, longitude).execute()

            if (!response.isSuccessful) {
                val responseCode = response.code()

                if (responseCode == 404) {
                    Timber.e("Error while downloading initial version information. Status code : %d: \n\t", responseCode)
                    return onVersionCheckCancelled("DownloadVersion - Version not found")
                }
                return onVersionRetry("DownloadVersion - Status code: $responseCode")
            }

            eventBus.postSticky(VersionHolder(response.body()))
            return Result.success()
        } catch (e: Exception) {
            return onVersionRetry("DownloadVersion - ${e.message}")
        }
    }

    /**
     * Up to five runs in all; after that the version check is given up.
     */
    private fun onVersionRetry(message: String): Result {
        if (runAttemptCount < 4) {
            return onWorkRetry(message)
        }
        return onVersionCheckCancelled(message)
    }

    private fun onVersionCheckCancelled(message: String): Result {
        Timber.w("VersionCheck cancelled")
        eventBus.postSticky(SentinelPayload())
        return onWorkFailed(message)
    }
}
