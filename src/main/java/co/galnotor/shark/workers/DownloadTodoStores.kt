/*
 * Downloads the to-do stores for one assignment near the last known location, stores them in
 * Realm, and replaces that assignment's list of to-do store codes. StoreParser parses the raw
 * response body. A single transaction then rewrites the codes and upserts the stores, and
 * PlainPayload is posted on success. Every failure also ends in onWorkFailed with PlainPayload.
 */
package co.galnotor.shark.workers

import android.content.Context
import android.location.Location

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.domain.entities.RealmString
import co.galnotor.shark.event.PlainPayload
import co.galnotor.shark.miscellaneous.StoreParser
import co.galnotor.shark.network.api.AssignmentApi

import timber.log.Timber

import javax.inject.Inject

class DownloadTodoStores(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var assignmentService: AssignmentApi
    @Inject lateinit var lastKnownLocation: Location
    val NO_ASSIGNMENT = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val realm = ComponentHolder.getWorkerComponent().getRealm()
            ?: return onWorkFailed(
                PlainPayload(),
                "ERROR - DownloadTodoStores - Realm is null"
            )

        val assignmentId = inputData.getInt("id", NO_ASSIGNMENT)
        // This check sits outside the try, so the Realm has to be closed here by hand; the finally
        // block below does not cover it.
        if (assignmentId == NO_ASSIGNMENT) {
            realm.close()
            return onWorkFailed(
                PlainPayload(),
                "DownloadTodoStores - There is no assignment id"
            )
        }

        try {
            Timber.d("Downloading Todo Store list")

            // The coordinates are sent as they are, with no check for a zero location.
            val lat = lastKnownLocation.latitude.toString()
            val lng = lastKnownLocation.longitude.toString()
            val response =
                assignmentService.listTodoStores(assignmentId, lat, lng).execute()
            return if (response.isSuccessful) {
                val json = response.body()!!.string()
                val storeList = StoreParser.parseStores(json)
                Timber.d("Todo store data fetched.")
                Timber.d("Saving todo store data.")
                // Codes and stores change in one transaction; if the assignment is missing,
                // findFirst()!! throws, Realm cancels the transaction, and the catch reports the
                // failure.
                realm.executeTransaction { rm ->
                    val assignment =
                        rm.where(Assignment::class.java).equalTo("id", assignmentId).findFirst()!!
                    // The old codes are cleared and refilled in response order; e.g. stored codes
                    // A, B and a response of stores C, D leave C, D.
                    assignment.storesTodoCodes.clear()
                    val ids = assignment.storesTodoCodes
                    for (it in storeList)
                        ids.add(RealmString(it.code))

                    // copyToRealmOrUpdate upserts each store by primary key.
                    rm.copyToRealmOrUpdate(storeList)
                }
                Timber.d("Todo store data save complete.")
                eventBus.post(PlainPayload())
                Result.success()
            } else {
                onWorkFailed(
                    PlainPayload(),
                    "Error while downloading todo stores. Status code: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            return onWorkFailed(
                PlainPayload(),
                "Error while downloading todo stores $e"
            )
        } finally {
            realm.close()
        }
    }
}
