/*
 * Uploads one store image by sending both the StoreImage record and its file, and mirrors the
 * outcome in the record's Realm sync status. The flow checks the input ids and the attempt count,
 * loads the record and skips it when it is already SYNCED. It then marks the record SYNCING, posts
 * it, and writes SYNCED, or ERROR with a retry. The try/finally only starts at the request, so
 * exits before it close the Realm themselves.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.StoreImage
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.event.StringOnlyHolder
import co.galnotor.shark.network.api.StoreImageService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadStoreImage(context: Context, params: WorkerParameters)
    : BaseWorker(context, params) {

    @Inject lateinit var storeImageService: StoreImageService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        val visitId = inputData.getString("visitId") ?: return onWorkFailed("UploadStoreImage - visit id null")

        // runAttemptCount starts at 0, so the run with a count of 11 is the first one handed to
        // onAttemptCountExceeded.
        if (runAttemptCount > 10) return onAttemptCountExceeded("UploadStoreImage", visitId)

        val storeImageId = inputData.getString("storeImageId") ?: return onWorkFailed("UploadStoreImage - store image id null", visitId)

        sharkLog.logEntered("UploadImage", "doWork()", "store image id: $storeImageId")

        val realm = ComponentHolder.getWorkerComponent().getRealm()

        if (realm == null) return onWorkRetry("UploadStoreImage - doWork() - Realm is null")

        // The run block closes the Realm before returning, because this exit sits outside the
        // try/finally below.
        val storeImage = realm.where(StoreImage::class.java).equalTo("id", storeImageId).findFirst() ?: run { realm.close(); return onWorkFailed("UploadStoreImage - doWork() - NOT founded image: $storeImageId", visitId) }

        // An already synced record ends as success without a request.
        if (storeImage.syncStatus == SyncStatus.SYNCED.code) {
            sharkLog.logError("UploadImage", "doWork()", "Cancelled because it's already sync'd - id : ${storeImage.id}")
            realm.close()
            return Result.success()
        }

        realm.executeTransaction {
            it.where(StoreImage::class.java).equalTo("id", storeImageId).findFirst()!!.syncStatus = SyncStatus.SYNCING.code
        }

        // RequestBody.create with a File reads the file only while the body is written during
        // execute, so a missing file surfaces as an exception inside the try below.
        val file = File(storeImage.filePath)
        val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val fileParts = MultipartBody.Part.createFormData("file", file.name, requestBody)

        try {
            // The record itself goes as a body next to the file part and is addressed by its id.
            val response = storeImageService.updateStoreImage(storeImage.id, storeImage, fileParts).execute()
            if (!response.isSuccessful) {
                sharkLog.logUploadError("UploadImage", storeImageId, response.code(), response.message())
                realm.executeTransaction {
                    it.where(StoreImage::class.java).equalTo("id", storeImageId).findFirst()!!.syncStatus = SyncStatus.ERROR.code
                }

                return Result.retry()
            }
            realm.executeTransaction {
                it.where(StoreImage::class.java).equalTo("id", storeImageId).findFirst()!!.syncStatus = SyncStatus.SYNCED.code
            }
            sharkLog.logUploadSucceeded("UploadImage", storeImageId, response.code(), response.message())
            // The event is posted only after SYNCED is committed.
            eventBus.post(StringOnlyHolder(storeImage.visitId))

        } catch (e: Exception) {
            // Any exception marks the record ERROR and retries; finally then closes the Realm.
            realm.executeTransaction {
                it.where(StoreImage::class.java).equalTo("id", storeImageId).findFirst()!!.syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            sharkLog.logDeviceStatus()
            sharkLog.logError("UploadImage", "", "id : $storeImageId " +"Exception: Cause: ${e.cause?.message} Message: ${e.message}")
            return Result.retry()
        } finally {
            realm.close()
        }

        return Result.success()
    }
}
