package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.blue.R
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.ActivityStatus
import co.galnotor.shark.domain.enums.AnswerType
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.helpers.NotificationHelper
import io.realm.Realm
import io.realm.RealmQuery
import timber.log.Timber

/**
 * Runs after the uploads of a visit (the visit id comes under "id"). It marks the visit SYNCED only
 * if every check below counts zero, otherwise ERROR.
 */
class VisitSyncInspector(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    private var visitId: String? = null

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        visitId = inputData.getString("id")
            ?: return onWorkFailed("VisitSyncInspector - There is no visit id")
        Timber.w("Inspecting visit %s", visitId)

        // If there is no Realm, the work ends without changing the sync status.
        val realm = ComponentHolder.getWorkerComponent().realm
            ?: return onWorkFailed("ERROR - VisitSyncInspector - Realm is null")
        try {
            val visit = realm.where(Visit::class.java).equalTo("id", visitId).findFirst()
                ?: return onWorkFailed("VisitSyncInspector - Visit not found")

            // Checks run in this order: answers of sealed activities, then sealed image sets,
            // then store images. The first nonzero count sets ERROR and ends the run.
            for (activity in visit.activities) {
                if (ActivityStatus.SEALED.status == activity.status) {

                    // Only photo and video answers are counted, the same two types the upload
                    // chain uploads.
                    val count = RealmQuery.createQueryFromList(activity.answers)
                        .`in`("type", arrayOf(AnswerType.VIDEO.type, AnswerType.PHOTO.type))
                        .notEqualTo("syncStatus", SyncStatus.SYNCED.code)
                        .count()

                    if (count > 0) {
                        setVisitSyncError(realm)
                        return Result.success()
                    }
                }

                // Image sets are checked for every activity, sealed or not.
                if (RealmQuery.createQueryFromList(activity.imageSets)
                        .equalTo("sealed", true)
                        .notEqualTo("images.syncStatus", SyncStatus.SYNCED.code)
                        .count() > 0) {
                    setVisitSyncError(realm)
                    return Result.success()
                }
            }

            if (RealmQuery.createQueryFromList(visit.storeImages)
                    .notEqualTo("syncStatus", SyncStatus.SYNCED.code).count() > 0) {
                setVisitSyncError(realm)
                return Result.success()
            }

            // Reached only when all three checks counted zero.
            setVisitSynced(realm)
            return Result.success()
        } catch (e: Exception) {
            return onWorkFailed(e)
        } finally {
            realm.close()
        }
    }

    private fun setVisitSynced(realm: Realm) {
        Timber.w("Visit %s passed inspection", visitId)

        realm.executeTransaction { realm1 ->
            val visit = realm1.where(Visit::class.java).equalTo("id", visitId).findFirst()
            visit!!.syncStatus = SyncStatus.SYNCED.code
        }
        // Sent only on success and after the write transaction. The error path sends no
        // notification.
        NotificationHelper.showSimpleNotification(
            applicationContext,
            applicationContext.getString(R.string.notification_title_visit_synced),
            applicationContext.getString(R.string.notification_message_visit_synced, visitId)
        )
    }

    private fun setVisitSyncError(realm: Realm) {
        Timber.w("Visit %s failed inspection", visitId)

        realm.executeTransaction { realm1 ->
            val visit = realm1.where(Visit::class.java).equalTo("id", visitId).findFirst()
            visit!!.syncStatus = SyncStatus.ERROR.code
        }
    }
}
