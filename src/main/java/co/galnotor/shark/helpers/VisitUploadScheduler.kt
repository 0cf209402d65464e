/*
 * Turns a visit's pending uploads into one WorkManager chain. From Realm it reads the visit's
 * store images, the unsynced images of sealed image sets, and the unsynced photo and video answers
 * of sealed activities. It builds a one-time request for each and enqueues them in stages that end
 * with a sync inspector. retryFailedUploads finds sealed, unsynced visits, cancels their existing
 * work and rebuilds each chain through startUploads. Every request carries the visit id as a tag,
 * which is what lets a retry cancel a visit's previous chain.
 */
package co.galnotor.shark.helpers

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.galnotor.shark.domain.entities.Answer
import co.galnotor.shark.domain.entities.ImageSet
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.ActivityStatus
import co.galnotor.shark.domain.enums.AnswerType
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.workers.PingWorker
import co.galnotor.shark.workers.UploadAnswerPhoto
import co.galnotor.shark.workers.UploadAnswerVideo
import co.galnotor.shark.workers.UploadImage
import co.galnotor.shark.workers.UploadStoreImage
import co.galnotor.shark.workers.UploadVisit
import co.galnotor.shark.workers.VisitSyncInspector
import timber.log.Timber
import io.realm.Realm
import io.realm.RealmQuery

object VisitUploadScheduler {

    /**
     * Runtime class name used as the log source; falls back to an empty string if the lookup
     * throws.
     */
    private fun Any.getClassName(): String = try {
        this::class.java.name
    } catch (e: Exception) {
        Timber.e(e.toString())
        ""
    }

    @JvmStatic
    fun retryFailedUploads(
        context: Context,
        realm: Realm?,
        sharkLog: SharkLogger,
        workManager: WorkManager,
    ) {
        // A null Realm is logged and nothing is cancelled or scheduled.
        if (realm == null) {
            sharkLog.logError(context.getClassName(), "retryFailedUploads", "Realm is null")
            return
        }

        sharkLog.logEntered(context.getClassName(), "retryFailedUploads", "")

        // Matches visits that are not yet synced and have sealed true; the group only brackets the
        // two conditions, which are joined with AND either way.
        val visits = realm.where(Visit::class.java)
            .beginGroup()
            .notEqualTo("syncStatus", SyncStatus.SYNCED.code)
            .notEqualTo("sealed", false)
            .endGroup()
            .findAll()

        // cancel the work already tagged with the visit id before scheduling it again
        visits.forEach { workManager.cancelAllWorkByTag(it.id) }

        // Runs after every cancellation, so new chains are enqueued only once the old tagged work
        // of all matched visits has been cancelled.
        visits.forEach {
            sharkLog.logMessage("${context.getClassName()} - retryFailedUploads - visitId: ${it.id} syncStatus: ${it.syncStatus}")
            startUploads(context = context, realm = realm, sharkLog = sharkLog, workManager = workManager, it)
        }
    }

    @JvmStatic
    fun startUploads(
        context: Context,
        realm: Realm?,
        sharkLog: SharkLogger,
        workManager: WorkManager,
        visit: Visit,

        ) {
        if (realm == null) {
            sharkLog.logError(context.getClassName(), "startUploads", "Realm is null")
            return
        }

        sharkLog.logEntered(context.getClassName(), "startUploads", visit.id)

        // Being offline is only logged; the chain is still built and enqueued.
        if (!NetworkChecker.isOnline(context)) {
            sharkLog.logMessage("ATTEMPTED to upload visit there is no internet - visit id: ${visit.id}")
        }

        val uploadStoreImagesTasks = mutableListOf<OneTimeWorkRequest>()
        val uploadImagesTasks = mutableListOf<OneTimeWorkRequest>()
        val uploadAnswerPhotosTasks = mutableListOf<OneTimeWorkRequest>()
        val uploadAnswerVideosTasks = mutableListOf<OneTimeWorkRequest>()

        // Every store image gets a request, with no sync-status filter, unlike the images and
        // answers below.
        visit.storeImages.forEach {
            val storeImageData =
                androidx.work.Data.Builder().putString("storeImageId", it.id)
                    .putString("visitId", visit.id).build()
            val uploadStoreImageTask = WorkRequestFactory.createTaggedRequest(
                UploadStoreImage::class.java,
                storeImageData,
                visit.id
            )
            uploadStoreImagesTasks.add(uploadStoreImageTask)
        }

        // Only images of sealed sets that are not SYNCED are queued, so images already uploaded
        // are skipped on a retry.
        realm.where(ImageSet::class.java)
            .equalTo("visitId", visit.id)
            .equalTo("sealed", true)
            .findAll().forEach { imageSet ->
                imageSet.images.forEach {
                    if (SyncStatus.fromCode(it.syncStatus) != SyncStatus.SYNCED) {
                        val imageData =
                            androidx.work.Data.Builder().putString("imageId", it.id)
                                .putString("visitId", visit.id).build()
                        val uploadImageTask = WorkRequestFactory.createTaggedRequest(
                            UploadImage::class.java,
                            imageData,
                            visit.id
                        )
                        uploadImagesTasks.add(uploadImageTask)
                    }
                }

            }

        // Built directly rather than through WorkRequestFactory, but also tagged with the visit id
        // so a retry cancels it; its input key is "id", not "visitId".
        val validator =
            OneTimeWorkRequest.Builder(VisitSyncInspector::class.java).setInputData(
                androidx.work.Data.Builder().putString("id", visit.id).build()
            ).addTag(visit.id).build()

        val uploadVisitData = androidx.work.Data.Builder().putString("visitId", visit.id).build()

        val uploadVisitTask = WorkRequestFactory.createTaggedRequest(
            UploadVisit::class.java,
            uploadVisitData,
            visit.id
        )

        val pingWorkerData = androidx.work.Data.Builder().putString("visitId", visit.id).build()

        val pingWorkerTask = WorkRequestFactory.createTaggedRequest(
            PingWorker::class.java,
            pingWorkerData,
            visit.id
        )
        // The ping joins the image stage, so it runs alongside the image uploads, after the visit
        // upload and before the store images.
        uploadImagesTasks.add(pingWorkerTask)


        // Only sealed activities count, and within them only PHOTO and VIDEO answers that are not
        // yet SYNCED.
        val activities =
            RealmQuery.createQueryFromList(visit.activities)
                .equalTo("status", ActivityStatus.SEALED.status).findAll()

        val photoAnswers = mutableListOf<Answer>()
        val videoAnswers = mutableListOf<Answer>()

        activities.forEach { activity ->
            photoAnswers.addAll(
                RealmQuery.createQueryFromList(activity.answers)
                    .notEqualTo("syncStatus", SyncStatus.SYNCED.code)
                    .equalTo("type", AnswerType.PHOTO.type).findAll()
            )

            videoAnswers.addAll(
                RealmQuery.createQueryFromList(activity.answers).notEqualTo("syncStatus", SyncStatus.SYNCED.code)
                    .equalTo("type", AnswerType.VIDEO.type).findAll()
            )
        }

        photoAnswers.forEach {
            val answerPhotoData =
                androidx.work.Data.Builder().putString("answerId", it.id)
                    .putString("visitId", visit.id).build()
            val uploadAnswerPhotoTask = WorkRequestFactory.createTaggedRequest(
                UploadAnswerPhoto::class.java,
                answerPhotoData,
                visit.id
            )
            uploadAnswerPhotosTasks.add(uploadAnswerPhotoTask)
        }

        videoAnswers.forEach {
            val answerVideoData =
                androidx.work.Data.Builder().putString("answerId", it.id)
                    .putString("visitId", visit.id).build()
            val uploadAnswerVideoTask = WorkRequestFactory.createTaggedRequest(
                UploadAnswerVideo::class.java,
                answerVideoData,
                visit.id
            )
            uploadAnswerVideosTasks.add(uploadAnswerVideoTask)
        }

        // Stage order: visit, then images and ping together, then store images, answer photos,
        // answer videos and finally the validator. WorkManager starts a stage only after every
        // request in the previous one succeeds, and a failure or cancellation carries on to all
        // later stages, so the validator runs only after a fully successful chain.
        workManager.beginWith(uploadVisitTask)
            .then(uploadImagesTasks).then(uploadStoreImagesTasks)
            .then(uploadAnswerPhotosTasks).then(uploadAnswerVideosTasks).then(validator).enqueue()
    }
}
