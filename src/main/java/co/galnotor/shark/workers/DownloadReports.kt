/*
 * Downloads the report list for a project from the v2 reports endpoint and posts its visited
 * stores as a VisitedStoreListHolder. Failures, whether a null Realm, an error status or an
 * exception, post ReportsDownloadFailedEvent through onWorkFailed.
 */
package co.galnotor.shark.workers

import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.dtos.ReportList
import co.galnotor.shark.event.ReportsDownloadFailedEvent
import co.galnotor.shark.event.VisitedStoreListHolder
import co.galnotor.shark.helpers.AppPreferences
import co.galnotor.shark.network.api.ReportService

import timber.log.Timber

import javax.inject.Inject

class DownloadReports(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var reportService: ReportService
    @Inject lateinit var sharedPreferencesHelper: AppPreferences
    @Inject
    lateinit var context: Context

    /**
     * This is set only after a successful response; reading it before then throws.
     */
    private lateinit var reportList: ReportList
    val NO_PROJECT = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val realm = ComponentHolder.getWorkerComponent().getRealm()
            ?: return onWorkFailed(ReportsDownloadFailedEvent(), "ERROR - Downloading Reports - Realm is null")

        try {
            // No check follows, so an absent "id" is sent to the server as -1.
            val projectId = inputData.getInt("id", NO_PROJECT)
            Timber.d("Downloading Report List")

            // Reports are served by the v2 API
            val baseUrl = sharedPreferencesHelper.getOceanConfig().baseUrl.replace("v1", "v2") + "reports"
            val response = reportService.listReports(baseUrl, projectId).execute()
            return if (response.isSuccessful) {
                // A null body throws here and is reported through the catch.
                reportList = response.body()!!
                Timber.d("Report data fetched.")
                eventBus.post(VisitedStoreListHolder(reportList.getVisitedStores()))
                Result.success()
            } else {
                onWorkFailed(
                    ReportsDownloadFailedEvent(),
                    "Error while downloading reports. Status code: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            return onWorkFailed(ReportsDownloadFailedEvent(), e)
        } finally {
            realm.close()
        }
    }
}
