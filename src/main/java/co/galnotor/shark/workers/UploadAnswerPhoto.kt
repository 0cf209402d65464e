/*
 * Uploads the file of one stored Answer as a multipart form part and keeps that answer's
 * syncStatus in Realm in step with the upload. The worker reads visitId and answerId from the
 * input data and opens a background Realm. It skips answers that are already SYNCED, marks the
 * answer SYNCING and sends the file synchronously. On success it writes SYNCED and posts the visit
 * id on the event bus. On a failed response or an exception it writes ERROR and asks for a retry.
 * Once opened, the Realm is closed in finally on every path.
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

class UploadAnswerPhoto(context: Context, parameters: WorkerParameters) : BaseWorker(context, parameters) {

    @Inject lateinit var answerService: AnswerService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val visitId = inputData.getString("visitId")
            ?: return onWorkFailed("UploadAnswerPhoto - visit id null")

        // runAttemptCount starts at 0, so runs 0 through 10 may upload, eleven in all, and a
        // twelfth run stops here.
        if (runAttemptCount > 10)
            return onAttemptCountExceeded("UploadAnswerPhoto", visitId)

        val answerId = inputData.getString("answerId")
            ?: return onWorkFailed("UploadAnswerPhoto - answer id null", visitId)

        sharkLog.logEntered("UploadAnswerPhoto", "doWork()", "answer id: $answerId")

        // The Realm is opened only after the input checks, so the early returns above have nothing
        // to close.
        val inBackgroundRealm = ComponentHolder.getWorkerComponent().getRealm()
            ?: return onWorkFailed("UploadAnswerPhoto - doWork() - Realm is null", visitId)

        try {
            val answer = inBackgroundRealm.where(Answer::class.java).equalTo("id", answerId).findFirst() as Answer?

            if (answer != null) {
                // An answer that is already SYNCED returns success without a request, so a
                // duplicate job for it uploads nothing.
                if (answer.syncStatus == SyncStatus.SYNCED.code) {
                    sharkLog.logError(
                        "UploadAnswerPhoto", "doWork()", "Cancelled because it's already sync'd - id : ${answer.id}"
                    )
                    return Result.success()
                }

                // Each status write queries the row again by id inside its own transaction and
                // commits at once, so the status is visible before the slow network call starts.
                inBackgroundRealm.executeTransaction {
                    it.where(Answer::class.java)
                        .equalTo("id", answerId)
                        .findFirst()
                        .syncStatus = SyncStatus.SYNCING.code
                }

                sharkLog.logJobStarted("UploadAnswerPhoto", answer.id)

                // The path comes from the stored answer. A file that cannot be read makes the
                // request throw, and the catch below handles it.
                val file = File(answer.filePath)
                val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                val attachment = MultipartBody.Part.createFormData("file", file.name, requestBody)

                // execute() blocks this worker thread until the server answers or the call throws.
                val response = answerService.updateAnswerPhoto(answer.id, attachment).execute()

                // When the response is not successful the answer is marked ERROR and retry() is returned. The next
                // run checks the attempt limit above again.
                if (!response.isSuccessful) {
                    val statusCode = response.code()

                    sharkLog.logUploadError("UploadAnswerPhoto", answerId, statusCode, response.message())
                    inBackgroundRealm.executeTransaction {
                        it.where(Answer::class.java)
                            .equalTo("id", answerId)
                            .findFirst()
                            .syncStatus = SyncStatus.ERROR.code
                    }
                    return Result.retry()
                }

                inBackgroundRealm.executeTransaction {
                    it.where(Answer::class.java)
                        .equalTo("id", answerId)
                        .findFirst()
                        .syncStatus = SyncStatus.SYNCED.code
                }

                sharkLog.logUploadSucceeded("UploadAnswerPhoto", answerId, response.code(), response.message())
                // The visitId is read from the managed answer while the Realm is still open, and
                // listeners receive it wrapped in a StringOnlyHolder.
                eventBus.post(StringOnlyHolder(answer.visitId))

                return Result.success()
            } else {
                return onWorkFailed("UploadAnswerPhoto - doWork() - NOT founded answer id : $answerId", visitId)
            }
        } catch (ex: Exception) {
            // Any exception in the try, including one from the SYNCING write or the request, sets
            // the answer to ERROR and returns retry, so that run counts toward the attempt limit
            // above.
            inBackgroundRealm.executeTransaction {
                it.where(Answer::class.java)
                    .equalTo("id", answerId)
                    .findFirst()
                    .syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.getInstance().recordException(ex)
            sharkLog.logDeviceStatus()
            sharkLog.logError("UploadAnswerPhoto","", "answerId: $answerId Exception: Cause: ${ex.cause?.message} Message: ${ex.message}")
            return Result.retry()
        } finally {
            // The Realm is closed here even after the early success return for an already SYNCED
            // answer.
            inBackgroundRealm.close()
        }
    }

}
