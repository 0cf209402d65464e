/*
 * Downloads the remote photo for one ReferenceImageSetAssignment's planogram and links a Realm
 * copy of it to that assignment's remotePhoto. The row is looked up once to read planogram before
 * the request, and again inside the write transaction to set the link.
 */
package co.galnotor.shark.workers

import android.content.Context

import androidx.work.WorkerParameters

import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment
import co.galnotor.shark.network.api.MosaicApi

import timber.log.Timber

import javax.inject.Inject

class DownloadMosaicPhotos(context: Context, params: WorkerParameters) : BaseWorker(context, params) {
    @Inject lateinit var mosaicService: MosaicApi
    private val NO_REFERENCE_IMAGESET = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        // runAttemptCount is 0 on the first run, so only that run does any work; any later run
        // ends through onWorkSuccess.
        if (runAttemptCount >= 1) return onWorkSuccess("ERROR - DownloadMosaicPhotos - Run attempt count exceeded")
        val realm =
            ComponentHolder.getWorkerComponent().getRealm() ?: return  onWorkFailed("ERROR - DownloadMosaicPhotos - Realm is null")
        try {
            val referenceImageSetId = inputData.getInt("id", NO_REFERENCE_IMAGESET)
            if (referenceImageSetId == NO_REFERENCE_IMAGESET)
                // A missing "id" also ends with onWorkSuccess rather than a failure.
                return onWorkSuccess("DownloadMosaicPhotos - There is no imageset id")

            Timber.d("Downloading Remote Photo")

            val refImageSet = realm.where(ReferenceImageSetAssignment::class.java)
                .equalTo("id", referenceImageSetId).findFirst()!!
            val remoteResponse = mosaicService.getRemotePhoto(refImageSet.planogram).execute()
            if (!remoteResponse.isSuccessful)
                return onWorkRetry(
                    "Error while downloading remote photo. Status code: ${remoteResponse.code()}"
                )

            val photo = remoteResponse.body()
            Timber.d("RemotePhoto fetched.")

            realm.executeTransaction { rm ->
                val refImageSetAssignment = rm.where(ReferenceImageSetAssignment::class.java)
                    .equalTo("id", referenceImageSetId).findFirst()
                // copyToRealm stores the downloaded photo as a new managed object before it is
                // linked.
                refImageSetAssignment!!.remotePhoto = rm.copyToRealm(photo)
            }
            return Result.success()
        } catch (e: Exception) {
            return onWorkRetry(e.message.toString())
        } finally {
            realm.close()
        }
    }
}
