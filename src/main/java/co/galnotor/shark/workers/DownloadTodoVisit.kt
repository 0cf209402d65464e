/*
 * Fetches the completed visits of one assignment for the device's last known position and replaces
 * that assignment's stored visits with them in a single Realm transaction. It then posts the
 * visits newest first. Every failure path goes through onWorkFailed with a SimpleMarker.
 */
package co.galnotor.shark.workers

import android.content.Context
import android.location.Location
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.TodoVisitCompleted
import co.galnotor.shark.event.SimpleMarker
import co.galnotor.shark.event.TodoListHolder
import co.galnotor.shark.network.api.AssignmentApi
import javax.inject.Inject

/**
 * Downloads the completed visits of the assignment given under "id", stores them in place of the
 * ones stored before and posts them, most recently started first, as a TodoListHolder. A failure
 * posts a SimpleMarker.
 */
class DownloadTodoVisit(context: Context, params: WorkerParameters) : BaseWorker(context, params) {

    @Inject lateinit var service: AssignmentApi
    @Inject lateinit var lastKnownLocation: Location
    /**
     * Sentinel that getInt returns when "id" is absent, so a missing id fails the work before any
     * network call.
     */
    private val NO_ASSIGNMENT = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val assignmentId = inputData.getInt("id", NO_ASSIGNMENT)
        if (assignmentId == NO_ASSIGNMENT) return onWorkFailed(
            SimpleMarker(),
            "DownloadTodoVisit - There is no assignment id"
        )

        // A null Realm fails the work before the request. Once a Realm is obtained, the finally
        // block closes it on every later return.
        val realm = ComponentHolder.getWorkerComponent().realm
            ?: return onWorkFailed(SimpleMarker(), "ERROR - DownloadTodoVisit - Realm is null")

        try {
            val latitude = lastKnownLocation.latitude.toString()
            val longitude = lastKnownLocation.longitude.toString()
            val response = service.listCompletedStores(assignmentId, latitude, longitude).execute()

            if (!response.isSuccessful) {
                return onWorkFailed(
                    SimpleMarker(),
                    "Error while downloading completed visits. Status code: ${response.code()}"
                )
            }

            // An empty or null body gives an empty list, which still clears the stored visits and
            // posts an empty holder.
            val list = response.body() ?: emptyList()
            for (todo in list) {
                // Tagging each visit with the assignment id is what lets the next run's delete
                // query find them and replace them.
                todo.assignmentId = assignmentId
            }

            realm.executeTransaction { realm1 ->
                realm1.where(TodoVisitCompleted::class.java).equalTo("assignmentId", assignmentId)
                    .findAll()
                    .deleteAllFromRealm()

                realm1.copyToRealm(list)
            }

            // Most recently started visits first
            val sorted = list.sortedWith { first, second -> second.startedAt.compareTo(first.startedAt) }
            // Comparing second to first sorts in descending order: start times 5 and 9 come out as
            // 9, 5. The list holds the downloaded objects, not the copies Realm made.
            eventBus.post(TodoListHolder(sorted))
            return Result.success()
        } catch (e: Exception) {
            return onWorkFailed(SimpleMarker(), e)
        } finally {
            realm.close()
        }
    }
}
