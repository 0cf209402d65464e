/*
 * Uploads the file of one stored Answer through answerService.replaceAnswerPhoto and tracks the
 * upload in that answer's syncStatus in Realm. The input must carry visitId and answerId. A
 * background Realm is opened and the answer is looked up by id. An answer that is already SYNCED
 * ends the work at once. Otherwise the answer is marked SYNCING and the file is sent as the "file"
 * form part. On success the answer becomes SYNCED and its visit id is posted on the event bus. On
 * a failed response or an exception it becomes ERROR and retry is returned. The finally block
 * closes the Realm on every path after it was obtained.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Answer
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.event.StringOnlyHolder
import co.galnotor.shark.network.api.AnswerService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadAnswerVideo(context: Context, parameters: WorkerParameters) : BaseWorker(context, parameters) {

    @Inject lateinit var answerService: AnswerService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val visitId = inputData.getString("visitId")
            ?: return onWorkFailed("UploadAnswerVideo - visit id null")

        // The check counts from 0: a run with runAttemptCount 10 still uploads, and the run with
        // 11 goes to onAttemptCountExceeded.
        if (runAttemptCount > 10)
            return onAttemptCountExceeded("UploadAnswerVideo", visitId)

        // This failure is reported without the visit id, while the later failures below pass it.
        val answerId = inputData.getString("answerId")
            ?: return onWorkFailed("UploadAnswerVideo - answerId null")

        sharkLog.logEntered("UploadAnswerVideo", "doWork()", "answer id: $answerId")

        // The Realm is obtained after the input checks, so the returns above need no close.
        val inBackgroundRealm = ComponentHolder.getWorkerComponent().getRealm()
            ?: return onWorkFailed("UploadAnswerVideo - doWork() - Realm is null", visitId)

        try {
            val answerInFocus = inBackgroundRealm.where(Answer::class.java).equalTo("id", answerId).findFirst() as Answer?

            if (answerInFocus != null) {
                // A SYNCED answer returns success without sending anything, so an extra enqueue of
                // the same answer does no upload.
                if (answerInFocus.syncStatus == SyncStatus.SYNCED.code) {
                    sharkLog.logError(
                        "UploadAnswerVideo", "doWork()", "Cancelled because it's already sync'd - id : ${answerInFocus.id}"
                    )
                    return Result.success()
                }

                // The lambda parameter shadows the outer Realm name, and inside the block it is
                // the Realm that runs the transaction. The SYNCING write commits before the upload
                // starts.
                inBackgroundRealm.executeTransaction { inBackgroundRealm ->
                    inBackgroundRealm.where(Answer::class.java)
                        .equalTo("id", answerId)
                        .findFirst()
                        .syncStatus = SyncStatus.SYNCING.code
                }

                sharkLog.logJobStarted("UploadAnswerVideo", answerInFocus.id)

                // The file path stored on the answer is used as it stands. Reading the file
                // happens when the request body is written, so a missing file makes execute()
                // throw into the catch.
                val file = File(answerInFocus.filePath)
                val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                val attachment = MultipartBody.Part.createFormData("file", file.name, requestBody)

                // The call is synchronous, so the worker holds its thread until the response
                // arrives or an exception is thrown.
                val response = answerService.replaceAnswerPhoto(answerInFocus.id, attachment).execute()

                // When the response is not successful the status code is logged, the answer becomes ERROR and
                // retry() hands the job back for another attempt.
                if (!response.isSuccessful) {
                    val statusCode = response.code()

                    sharkLog.logUploadError("UploadAnswerVideo", answerId, statusCode, response.message())
                    inBackgroundRealm.executeTransaction { inBackgroundRealm ->
                        inBackgroundRealm.where(Answer::class.java)
                            .equalTo("id", answerId)
                            .findFirst()
                            .syncStatus = SyncStatus.ERROR.code
                    }
                    return Result.retry()
                }

                inBackgroundRealm.executeTransaction { inBackgroundRealm ->
                    inBackgroundRealm.where(Answer::class.java)
                        .equalTo("id", answerId)
                        .findFirst()
                        .syncStatus = SyncStatus.SYNCED.code
                }

                sharkLog.logUploadSucceeded("UploadAnswerVideo", answerId, response.code(), response.message())
                // Subscribers get the answer's visitId, read while the Realm is still open, in a
                // StringOnlyHolder.
                eventBus.post(StringOnlyHolder(answerInFocus.visitId))

                return Result.success()
            } else {
                return onWorkFailed("UploadAnswerVideo - doWork() - NOT founded answer id : $answerId", visitId)
            }
        } catch (ex: Exception) {
            // Every exception caught here marks the answer ERROR before logging, and the returned
            // retry counts toward the eleven allowed runs.
            inBackgroundRealm.executeTransaction { inBackgroundRealm ->
                inBackgroundRealm.where(Answer::class.java)
                    .equalTo("id", answerId)
                    .findFirst()
                    .syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            sharkLog.logDeviceStatus()
            sharkLog.logError("UploadAnswerVideo","", "answerId: $answerId Exception: Cause: ${ex.cause?.message} Message: ${ex.message}")
            return Result.retry()
        } finally {
            // Closing the Realm in finally covers the success, retry, not-found and already-synced
            // returns alike.
            inBackgroundRealm.close()
        }
    }

}
