/*
 * Uploads one visit with its activities and image sets, after preparing the stored data in Realm.
 * doWork checks the visit id and the attempt count, and opens a Realm from the worker component.
 * It loads the visit and its assignment's survey, then in one transaction stamps the visit, marks
 * it SYNCING and reattaches answers to sealed activities. Sealed right-to-left image sets are
 * reindexed before the blocking upload. A failed reply or an exception marks the visit ERROR and
 * retries, and finally closes the Realm on every exit after it opens.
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
import co.galnotor.shark.domain.entities.Activity
import co.galnotor.shark.domain.entities.Answer
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.domain.entities.ImageSet
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.ActivityStatus
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.helpers.CollectionUtils
import co.galnotor.shark.network.api.DataService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class UploadVisit(val context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var dataService: DataService

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        // Same foreground promotion as the image worker, guarded for the API 26 notification
        // classes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setForegroundAsync(ForegroundInfo(10004, getNotification()))
        }

        val visitId = inputData.getString("visitId") ?: return onWorkFailed("UploadVisit - visit id null")

        // Attempts counted 0 through 10 proceed; the eleventh retry is handed to
        // onAttemptCountExceeded.
        if (runAttemptCount > 10) return onAttemptCountExceeded("UploadVisit", visitId)

        sharkLog.logEntered("UploadVisit", "doWork()", "visit id: $visitId")

        val realm = ComponentHolder.getWorkerComponent().getRealm()

        if (realm == null) return onWorkRetry("UploadVisit - doWork() - Realm is null")

        try {
            // A missing visit fails the job instead of retrying. The safe call keeps the status
            // write from throwing when no row exists.
            val visit = realm.where(Visit::class.java).equalTo("id", visitId).findFirst() ?: run {
                realm.executeTransaction {
                    it.where(Visit::class.java).equalTo("id", visitId).findFirst()
                            ?.syncStatus = SyncStatus.ERROR.code
                }
                return onWorkFailed("UploadVisit - doWork() - NOT founded visit: $visitId")
            }

            // The !! throws when the assignment row is absent. Like every throw in this block, it
            // reaches the catch, which marks the visit ERROR and retries.
            val currentAssignment = realm.where(Assignment::class.java).equalTo("id", visit.assignmentId).findFirst()!!
            val currentSurvey = currentAssignment.survey

            // The SYNCED shortcut applies only when the survey allows neither image sets nor
            // activities. Otherwise an already synced visit is uploaded again.
            if (!currentSurvey.isCanSendImageSets && !currentSurvey.isCanSendActivities) {
                if (visit.syncStatus == SyncStatus.SYNCED.code) {
                    sharkLog.logError("UploadVisit", "doWork()", "Cancelled because it's already sync'd - id : ${visit.id}")
                    return Result.success()
                }
            }

            // The timestamp, the SYNCING status and the rebuilt answers are committed together, so
            // the visit object sent below already carries them.
            realm.executeTransaction {

                val visitToUpdate = it.where(Visit::class.java).equalTo("id", visitId).findFirst()!!
                visitToUpdate.currentTimestamp = Date()
                visitToUpdate.syncStatus = SyncStatus.SYNCING.code

                sharkLog.logJobStarted("UploadVisit", visitToUpdate.id)

                // Sealed activities get their stored answers attached again before the upload
                for(activity in visitToUpdate.activities) {
                    // The list is reset before addAll, so a retried run rebuilds answers from the
                    // Answer rows instead of appending duplicates. It is emptied in place: the stored
                    // activity itself is the managed object here, and a managed list stays non-null.
                    if(ActivityStatus.SEALED.status == activity.status) {
                        val activityNeedToHaveAnswers = it.where(Activity::class.java).equalTo("id", activity.id).findFirst()!!
                        activityNeedToHaveAnswers.answers.clear()
                        activityNeedToHaveAnswers.answers.addAll(it.where(Answer::class.java).equalTo("activityId", activity.id).findAll())
                    }
                }

            }

            // Only sealed image sets of this visit are prepared.
            val imagesets = realm.where(ImageSet::class.java).equalTo("visitId",visitId).equalTo("sealed",true).findAll()

            if(!CollectionUtils.isNullOrEmpty(imagesets)){
                for (imageset:ImageSet in imagesets) {
                    // Sets flagged isRtl whose isIndicesFixed is still false get
                    // castGridIndicesToLTR and then orderByPosition, both given the open Realm,
                    // before the visit is sent.
                    if(imageset.isRtl && !imageset.isIndicesFixed){
                        imageset.castGridIndicesToLTR(realm)
                        imageset.orderByPosition(realm)
                    }
                }
            }

            // The managed visit object is passed straight to the blocking call, and the Realm
            // stays open until finally.
            val response = dataService.uploadVisit(visit).execute()

            // On success no status is written here, so the visit keeps the SYNCING value from the
            // transaction above.
            if (response.isSuccessful) {
                sharkLog.logUploadSucceeded("UploadVisit", visitId, response.code(), response.message())
                Timber.d("Visit %s image upload jobs added.", visitId)
            } else {
                realm.executeTransaction { it.where(Visit::class.java).equalTo("id", visitId).findFirst()!!.syncStatus = SyncStatus.ERROR.code }
                sharkLog.logUploadError("UploadVisit", visitId, response.code(), response.message())
                return Result.retry()
            }
        } catch (e: Exception) {
            realm.executeTransaction {
                it.where(Visit::class.java).equalTo("id", visitId).findFirst()!!.syncStatus = SyncStatus.ERROR.code
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            sharkLog.logDeviceStatus()
            sharkLog.logError("UploadVisit", "", "visitId: $visitId " +"Exception: Cause: ${e.cause?.message} Message: ${e.message}")
            // When e.message is null, toString() passes the text "null".
            return onWorkRetry(e.message . toString())
        } finally {
            realm.close()
        }

        return Result.success()
    }

    /**
     * Same shape as the image worker's notification, but under its own channel id, so the two
     * channels exist side by side.
     */
    fun getNotification(): Notification{

        val CHANNELID = "UploadVisitID"
        val channel = NotificationChannel(CHANNELID, "Upload Visit", NotificationManager.IMPORTANCE_LOW).apply {
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notificationBuilder = Notification.Builder(context, CHANNELID)
        val notification = notificationBuilder.setContentTitle("Upload visit service is working")
                .setContentText("This service ensure visit to be sent")
                .setSmallIcon(R.drawable.ic_appbar_logo)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setAutoCancel(true)
                .setOngoing(false)
                .build()

        return notification
    }
}
