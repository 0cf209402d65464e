/*
 * Worker that deletes one Assignment by its integer id inside a Realm transaction. It then records
 * the id in a sticky IntegerListHolder on the EventBus, so subscribers, including ones that
 * register later, can see which assignments were removed.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.event.IntegerListHolder
import java.util.ArrayList

class DeleteAssignment(context: Context, parameters: WorkerParameters) : BaseWorker(context, parameters) {

    /**
     * -1 marks missing input, so an id of -1 can never be deleted through this worker.
     */
    private val NO_ASSIGNMENT = -1

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {
        val assignmentId = inputData.getInt("id", NO_ASSIGNMENT)

        if (assignmentId == NO_ASSIGNMENT) {
            return onWorkFailed("DeleteAssignment - There is no assignment id")
        }

        val realm = ComponentHolder.getWorkerComponent().realm

        if (realm == null)
            return onWorkFailed("ERROR - DeleteAssignment - Realm is null")

        try {
            realm.executeTransaction { r ->
                val assignmentToDelete = r.where(
                    Assignment::class.java
                ).equalTo("id", assignmentId).findFirst()

                // An id with no stored Assignment is not an error: the work still succeeds and the
                // id is still added to the list.
                assignmentToDelete?.let {
                    it.clearSelf()
                    sharkLog.logMessage("Assignment deleted. assignment id: " + assignmentId)
                }
            }

            val recentlyDeletedList = eventBus.getStickyEvent(IntegerListHolder::class.java)
            var newList: ArrayList<Int>

            // The list grows across runs: a sticky list [3] plus id 7 becomes [3, 7], which is
            // reposted as a new holder.
            if (recentlyDeletedList != null) {
                eventBus.removeStickyEvent(recentlyDeletedList)
                newList = recentlyDeletedList.integers
                newList.add(assignmentId)
            } else {
                newList = arrayListOf()
                newList.add(assignmentId)
            }

            eventBus.postSticky(IntegerListHolder(newList))

        } catch (e: Exception) {
            return onWorkFailed(e)
        } finally {
            realm.close()
        }

        return Result.success()
    }
}
