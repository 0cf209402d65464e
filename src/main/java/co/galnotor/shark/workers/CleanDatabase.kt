/*
 * Worker that prunes synced data from Realm by enqueuing DeleteAssignment and DeleteVisit jobs
 * instead of deleting directly. For each assignment it picks visits that are sealed and SYNCED:
 * all of them for an inactive assignment, or only those ended before a cutoff for an active one.
 * An inactive assignment whose visits are all synced is itself queued for deletion. All requests
 * go to WorkManager in one enqueue call, and ended visits that are still unsynced trigger a retry
 * of failed uploads. The Realm instance is closed in finally on every path.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.helpers.VisitUploadScheduler
import co.galnotor.shark.helpers.WorkRequestFactory
import io.realm.RealmResults
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class CleanDatabase(context: Context, parameters: WorkerParameters) : BaseWorker(context, parameters) {

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var context: Context


    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val goingToBeDeleted = mutableListOf<WorkRequest>()

        // Without a Realm nothing can be queried, so the worker fails at once without retry.
        val realm = ComponentHolder.getWorkerComponent().realm ?: return onWorkFailed("ERROR - CleanDatabase - Realm is null")

        try {
            val c = Calendar.getInstance()
            // The cutoff is today at hour 6 with the current minutes and seconds kept. Run at
            // 14:35, it becomes today 06:35; run at 03:10, it becomes today 06:10, which is later
            // than now.
            c.set(Calendar.HOUR_OF_DAY, 6)

            Timber.i("Time : %s", c.toString())

            /*
                1. Delete visits from non active assignments
                2. Delete visits that has passed their end time
             */

            val assignmentIds = realm.where(Assignment::class.java).findAll()

            for (i in 0 until assignmentIds.size) {
                val a = assignmentIds[i]

                val assignmentVisits = realm
                    .where(Visit::class.java)
                    .equalTo("assignmentId", assignmentIds[i].id)
                // Counted before the further filters, so it covers every visit of the assignment.
                val numberOfVisits = assignmentVisits.count()
                lateinit var synced: RealmResults<Visit>


                synced = if (!a.isActive) {
                    val allVisitsAreSynced = assignmentVisits.equalTo("sealed", true)
                        .equalTo("syncStatus", SyncStatus.SYNCED.code).findAll()

                    // Example: 5 visits in total with all 5 sealed and synced queues the
                    // assignment itself for deletion, while 4 of 5 leaves it in place.
                    if (allVisitsAreSynced.size.toLong() == numberOfVisits) {
                        val deleteAssignmentRequest = WorkRequestFactory
                            .createOneTimeRequestWithDataWithoutConstraints(
                                DeleteAssignment::class.java,
                                Data.Builder()
                                    .putInt("id", assignmentIds[i].id)
                                    .build()
                            )

                        goingToBeDeleted.add(deleteAssignmentRequest)
                    }
                    allVisitsAreSynced
                } else {
                    assignmentVisits.lessThan("endedAt", c.time)
                        .equalTo("sealed", true)
                        .equalTo("syncStatus", SyncStatus.SYNCED.code)
                        .findAll()
                }

                // One DeleteVisit request per chosen visit, keyed by its string id.
                for (synced1 in synced) {
                    val deleteVisitRequest = WorkRequestFactory.createOneTimeRequestWithDataWithoutConstraints(
                        DeleteVisit::class.java,
                        Data.Builder()
                            .putString("id", synced1.id)
                            .build()
                    )
                    goingToBeDeleted.add(deleteVisitRequest)
                }
            }

            if (goingToBeDeleted.isNotEmpty()) {
                // Enqueued as one batch; an empty list is skipped.
                workManager.enqueue(goingToBeDeleted)
            }

            var visitsThatCantDelete: RealmResults<Visit>? = null
            visitsThatCantDelete = realm.where(Visit::class.java).lessThan("endedAt", c.time)
                .equalTo("sealed", true)
                .notEqualTo("syncStatus", SyncStatus.SYNCED.code)
                .findAll()

            // Ended visits that are still not synced get their uploads retried
            if (!visitsThatCantDelete.isNullOrEmpty()) {
                // Only triggered when at least one sealed visit ended before the cutoff is not
                // SYNCED.
                VisitUploadScheduler.retryFailedUploads(context, realm, sharkLog, workManager)
            }

        } catch (e: Exception) {
            return onWorkFailed(e)
        } finally {
            realm.close()
        }

        return Result.success()
    }
}
