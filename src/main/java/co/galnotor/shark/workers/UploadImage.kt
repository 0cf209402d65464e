/*
 * Uploads one stored image file for a visit and tracks progress in the image's Realm sync status.
 * doWork reads visitId and imageId, opens a Realm from the worker component and marks the image
 * SYNCING. It then posts the file as a multipart part and writes SYNCED on success, or ERROR on a
 * failed reply or an exception; both failure paths ask WorkManager to retry. On API 26 and above
 * the work runs in the foreground with the notification from getNotification.
 */
package co.galnotor.shark.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Image
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.event.StringOnlyHolder
import co.galnotor.shark.helpers.AnalyticsLogger2
import co.galnotor.shark.helpers.SharkLogger
import co.galnotor.shark.network.api.ImageService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import javax.inject.Inject
import timber.log.Timber
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadImage(val context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var imageService: ImageService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        // NotificationChannel and Notification.Builder(context, channelId) need API 26, so
        // getNotification is only reached behind this check. The visit upload worker uses the same
        // foreground id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundAsync(ForegroundInfo(10004, getNotification()))
        }

        val visitId = inputData.getString("visitId") ?: return onWorkFailed("UploadImage - visit id null")

        // runAttemptCount starts at 0, so runs 0 through 10 proceed. The twelfth run, with a count
        // of 11, goes to onAttemptCountExceeded instead.
        if (runAttemptCount > 10) return onAttemptCountExceeded("UploadImage", visitId)

        val sharkLogger = SharkLogger(context, inputData.getString("visitId"))

        val imageId = inputData.getString("imageId") ?: return onWorkFailed("UploadImage - image id null", visitId)

        sharkLogger.logEntered("UploadImage", "doWork()", "image id: $imageId")

        val realm = ComponentHolder.getWorkerComponent().getRealm()

        if (realm == null) return onWorkRetry("UploadImage - doWork() - Realm is null")

        try {
            val image = realm.where(Image::class.java).equalTo("id", imageId).findFirst() ?: return onWorkFailed("UploadImage - doWork() - NOT founded image: $imageId", visitId)

            // An image already marked SYNCED ends as success without a request, so a duplicate job
            // does not send it twice.
            if (image.syncStatus == SyncStatus.SYNCED.code) {
                Timber.d("Cancelling UploadImage %s because it's already sync'd", image.id)
                sharkLogger.logError("UploadImage", "doWork()", "Cancelled because it's already sync'd - id : ${image.id}")
                return Result.success()
            }

            // A managed Realm object may only be changed inside a write transaction. SYNCING is
            // stored before the request so the row shows an upload in flight.
            realm.executeTransaction {
                it.where(Image::class.java).equalTo("id", imageId).findFirst()!!.syncStatus = SyncStatus.SYNCING.code
            }

            sharkLogger.logJobStarted("UploadImage", image.id)

            Timber.d("UploadImage started for %s", image.id)

            val file = File(image.filePath)
            val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            val fileParts = MultipartBody.Part.createFormData("file", file.name, requestBody)

            // Integer division truncates, so 1536 bytes logs as 1 KB.
            sharkLogger.logMessage("Image size in KB : ${file.length() / 1024}")
            val response = imageService.uploadImage(image.id, fileParts).execute()
            if (!response.isSuccessful) {
                sharkLogger.logUploadError("UploadImage", imageId, response.code(), response.message())
                Timber.e("Image cannot uploaded, status: %d", response.code())
                Timber.e("Image cannot uploaded, message: %s", response.message())

                realm.executeTransaction {
                    it.where(Image::class.java).equalTo("id", imageId).findFirst()!!.syncStatus = SyncStatus.ERROR.code
                }
                // Returning here still runs the finally block, so the Realm is closed before the
                // job is rescheduled.
                return Result.retry()
            }
            AnalyticsLogger2.logSetImageUploaded()
            realm.executeTransaction {
                it.where(Image::class.java).equalTo("id", imageId).findFirst()!!.syncStatus = SyncStatus.SYNCED.code
            }

            // The image's visit id is posted on the event bus only after SYNCED is committed.
            eventBus.post(StringOnlyHolder(image.visitId))
            sharkLogger.logUploadSucceeded("UploadImage", imageId, response.code(), response.message())
            
        } catch (e: Exception) {
            // Any exception from the query, the file or the network lands here. The row is set to
            // ERROR and the job retries, which counts toward the attempt limit above.
            realm.executeTransaction {
                it.where(Image::class.java).equalTo("id", imageId).findFirst()!!.syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            sharkLogger.logDeviceStatus()
            sharkLogger.logError("UploadImage", "", "imageId: $imageId " +"Exception: Cause: ${e.cause?.message} Message: ${e.message}")
            return Result.retry()
        } finally {
            realm.close()
        }

        return Result.success()
    }

    /**
     * Builds the low-importance channel and the notification shown while the worker is in the
     * foreground. Creating a channel whose id already exists does not add a second one, so this
     * can run on every attempt.
     */
    fun getNotification(): Notification{

        val CHANNELID = "UploadImageID"
        val channel = NotificationChannel(CHANNELID, "Upload Visit", NotificationManager.IMPORTANCE_LOW).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notificationBuilder = Notification.Builder(context, CHANNELID)
        val notification = notificationBuilder.setContentTitle("Upload image(s) service is working")
                .setContentText("This service ensure image(s) to be sent")
                .setSmallIcon(R.drawable.ic_appbar_logo)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setAutoCancel(true)
                .setOngoing(false)
                .build()

        return notification
    }
}
