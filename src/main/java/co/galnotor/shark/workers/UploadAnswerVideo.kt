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
        ComponentHolder.getComponent().inject(this)
    }

    override fun doWork(): Result {
        val visitId = inputData.p("visitId")
            ?: return onWorkFailed("UploadAnswerVideo - visit id null")

        // With runAttemptCount starting at 0, more than 10 means the 12th run or later, which
        // stops the upload through onAttemptCountExceeded.
        if (runAttemptCount > 10)
            return onAttemptCountExceeded("UploadAnswerVideo", visitId)

        val answerId = inputData.p("answerId")
            ?: return onWorkFailed("UploadAnswerVideo - answerId null")

        sharkLog.logEntered("UploadAnswerVideo", "doWork()", "answer id: $answerId")

        val inBackgroundRealm = ComponentHolder.getComponent().getInBackgroundRealm()
            ?: return onWorkFailed("UploadAnswerVideo - doWork() - Realm is null", visitId)

        try {
            val answerInFocus = inBackgroundRealm.x1(Answer::class.java).l("id", answerId).y() as Answer?

            if (answerInFocus != null) {
                // Already-SYNCED answers return success without a second upload, which makes
                // repeated jobs for the same answer harmless.
                if (answerInFocus.syncStatus == SyncStatus.SYNCED.code) {
                    sharkLog.logError(
                        "UploadAnswerVideo", "doWork()", "Cancelled because it's already sync'd - id : ${answerInFocus.id}"
                    )
                    return Result.success()
                }

                // The lambda parameter shadows the outer inBackgroundRealm. The status write goes
                // through the parameter.
                inBackgroundRealm.e1 { inBackgroundRealm ->
                    inBackgroundRealm.x1(Answer::class.java)
                        .l("id", answerId)
                        .y()
                        .syncStatus = SyncStatus.SYNCING.code
                }

                sharkLog.logJobStarted("UploadAnswerVideo", answerInFocus.id)

                val file = File(answerInFocus.filePath)
                val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                val attachment = MultipartBody.Part.createFormData("file", file.name, requestBody)

                val response = answerService.uploadVideo(answerInFocus.id, attachment).execute()

                // When e() is false the status code is logged, the answer becomes ERROR and
                // retry() hands the job back for another attempt.
                if (!response.e()) {
                    val statusCode = response.b()

                    sharkLog.logUploadError("UploadAnswerVideo", answerId, statusCode, response.f())
                    inBackgroundRealm.e1 { inBackgroundRealm ->
                        inBackgroundRealm.x1(Answer::class.java)
                            .l("id", answerId)
                            .y()
                            .syncStatus = SyncStatus.ERROR.code
                    }
                    return Result.retry()
                }

                inBackgroundRealm.e1 { inBackgroundRealm ->
                    inBackgroundRealm.x1(Answer::class.java)
                        .l("id", answerId)
                        .y()
                        .syncStatus = SyncStatus.SYNCED.code
                }

                sharkLog.logUploadSucceeded("UploadAnswerVideo", answerId, response.b(), response.f())
                // The event goes out only after SYNCED is written, keyed by the answer's visit id.
                eventBus.l(StringOnlyHolder(answerInFocus.visitId))

                return Result.success()
            } else {
                // No answer with this id fails the work without retrying.
                return onWorkFailed("UploadAnswerVideo - doWork() - NOT founded answer id : $answerId", visitId)
            }
        } catch (ex: Exception) {
            // Any exception from reading the file, uploading or querying leaves the answer in
            // ERROR and asks for a retry.
            inBackgroundRealm.e1 { inBackgroundRealm ->
                inBackgroundRealm.x1(Answer::class.java)
                    .l("id", answerId)
                    .y()
                    .syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.a().d(ex)
            sharkLog.logDeviceStatus()
            sharkLog.logError("UploadAnswerVideo","", "answerId: $answerId Exception: Cause: ${ex.cause?.message} Message: ${ex.message}")
            return Result.retry()
        } finally {
            // Closes the realm on every path after it is obtained, including the early success and
            // not-found returns.
            inBackgroundRealm.close()
        }
    }

}
