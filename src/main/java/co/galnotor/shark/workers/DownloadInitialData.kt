/*
 * Downloads the assignment list for the device's last known location, writes it into Realm, and
 * repairs the links between stored activities and their categories. doWork reads a serialized
 * Version from the input data and calls AssignmentApi with the coordinates. On success it clears
 * each stored assignment that the response repeats, then upserts the whole list in one
 * transaction. It then walks every stored Activity, relinking it to its ActivityCategory or
 * deleting it, and only after that replaces the stored Version and posts
 * InitialDataDownloadedEvent. Once the Realm has been obtained, the finally block closes it on
 * every path.
 */
package co.galnotor.shark.workers

import android.location.Location
import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.dao.ActivityDao
import co.galnotor.shark.domain.dtos.Version
import co.galnotor.shark.domain.entities.Activity
import co.galnotor.shark.domain.entities.ActivityCategory
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.event.FinalEmptyPayload
import co.galnotor.shark.event.InitialDataDownloadedEvent
import co.galnotor.shark.event.NoAssignmentFoundEvent
import co.galnotor.shark.helpers.AnalyticsLogger2
import co.galnotor.shark.helpers.CollectionUtils
import co.galnotor.shark.helpers.LocationUtils
import co.galnotor.shark.helpers.ModelUtils
import co.galnotor.shark.network.api.AssignmentApi

import com.google.gson.Gson

import timber.log.Timber

import javax.inject.Inject

class DownloadInitialData(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject
    lateinit var assignmentService: AssignmentApi
    @Inject
    lateinit var activityDao: ActivityDao
    @Inject
    lateinit var lastKnownLocation: Location

    /**
     * Fields are injected from the worker component during construction, so they are set before
     * doWork runs.
     */
    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        // runAttemptCount is 0 on the first run, so the first two runs proceed; from the third
        // onward the worker gives up through onWorkFailed with FinalEmptyPayload.
        if (runAttemptCount > 1) return onWorkFailed(
            FinalEmptyPayload(),
            "Downloading Initial Data"
        )

        Timber.d("Fetching initial data...")


        val realm = ComponentHolder.getWorkerComponent().getRealm()
            ?: return onWorkFailed(
                NoAssignmentFoundEvent(),
                "ERROR - Downloading Initial Data - Realm is null"
            )

        try {
            // A missing or null "version" entry makes Gson return null, which ends the work
            // through onWorkFailed; the finally block still closes the Realm.
            val version = Gson().fromJson(
                inputData.getString("version"), Version::class.java
            ) ?: return onWorkFailed(
                FinalEmptyPayload(),
                "There is no new Version"
            )
            var lat = lastKnownLocation.latitude
            var lng = lastKnownLocation.longitude
            // Send placeholder coordinates when the location is unusable
            if (LocationUtils.isZeroLocation(lastKnownLocation)) {
                lat = 1.0
                lng = 1.0
            }
            val response =
                assignmentService.listAssignments(lat.toString(), lng.toString()).execute()
            return if (response.isSuccessful) {
                // This is called on every successful response before the body is read, so it runs
                // even when the list turns out empty.
                deActivateCurrentAssignments()
                // A null body throws here, and the catch routes that to onWorkRetry.
                val initialDataList = response.body()!!
                if (CollectionUtils.isNullOrEmpty(initialDataList)) {
                    eventBus.post(NoAssignmentFoundEvent())
                    Timber.d("No assignments defined!")
                } else {
                    Timber.d("Initial data fetched.")
                    Timber.d("Deleting assignments that will be updated")

                    initialDataList.forEach {
                        it.referenceImageSets.forEach { it1 ->
                            if (it1.skuGroupId == null) {
                                it1.skuGroupId = ""
                            } }
                        val query = realm.where(Assignment::class.java).equalTo("id", it.id)
                        // Each assignment already stored under the same id is cleared in its own
                        // transaction before the bulk upsert; e.g. with ids 3 and 7 in the
                        // response and only 3 stored, 3 is cleared, then both are written.
                        if (realm.where(Assignment::class.java).equalTo("id", it.id).count() > 0) {
                            realm.executeTransaction {
                                query.findFirst()!!.clearSelf()
                            }
                            Timber.d("Deleted %s", it.id)
                        }
                    }
                    Timber.d("Saving initial data.")
                    // copyToRealmOrUpdate upserts by primary key, so a single transaction writes
                    // new and existing assignments alike.
                    realm.executeTransaction { realmInTransaction ->
                        realmInTransaction.copyToRealmOrUpdate(initialDataList)
                    }
                    Timber.d("Initial data save complete.")

                    Timber.d("Restoring act cat to activities")
                    realm.executeTransaction { realmInTransaction ->
                        realmInTransaction.where(Activity::class.java).findAll().forEach {
                            val activityCategory =
                                realmInTransaction.where(ActivityCategory::class.java)
                                    .equalTo("id", it.activityCategoryId).findFirst()
                            if (activityCategory == null) {
                                Timber.d(
                                    "Deleting activity %s of category %s",
                                    it.id,
                                    it.activityCategoryId
                                )
                                AnalyticsLogger2.logActivityOrphaned(it)
                                activityDao.delete(it.id)
                            } else
                                it.activityCategory = activityCategory
                        }
                    }
                    Timber.d("Act cats restored.")
                    Timber.d("Updating on-disk Version")
                    // The Version is replaced only after the data and the category links have been
                    // written.
                    ModelUtils.replaceVersion(realm, version)
                    eventBus.post(InitialDataDownloadedEvent())
                }
                Result.success()
            } else {
                val responseCode = response.code()
                Timber.e("Error while downloading initial items Status code: %d:", responseCode)
                // A 404 deactivates current assignments and fails with NoAssignmentFoundEvent; any
                // other error status returns Result.retry(), which the attempt check at the top
                // caps.
                if (responseCode == 404) {
                    deActivateCurrentAssignments()
                    onWorkFailed(
                        NoAssignmentFoundEvent(),
                        "Error while downloading initial items Status code: $responseCode"
                    )
                } else {
                    Result.retry()
                }
            }
        } catch (e: Exception) {
            return onWorkRetry(e.message.toString())
        } finally {
            realm.close()
        }

    }
}
