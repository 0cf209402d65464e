/*
 * Fetches the latest visit report for one store and project and posts it on the event bus as a
 * ReportHolder; nothing is written locally.
 */
package co.galnotor.shark.workers

import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.event.ReportHolder
import co.galnotor.shark.network.api.StoreVisitReportService

import javax.inject.Inject

class DownloadLatestVisitReportByStore(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var service: StoreVisitReportService
    private val NO_PROJECT = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        return try {
            val storeCode = inputData.getString("storeCode")
            // -1 marks an absent "id"; both it and "storeCode" must be present, or the work fails
            // before any request is made.
            val projectId = inputData.getInt("id", NO_PROJECT)
            if (projectId == NO_PROJECT || storeCode == null) return onWorkFailed("There is no project id or store code")
            val response = service.getLatestVisitReport(storeCode, projectId).execute()
            if (!response.isSuccessful)
                return onWorkFailed("Error while downloading visits by store. Status Code: ".plus(response.code()))

            eventBus.post(ReportHolder(response.body()))
            Result.success()
        } catch (e: Exception) {
            // Exceptions end in onWorkFailed rather than a retry.
            onWorkFailed(e)
        }
    }
}
