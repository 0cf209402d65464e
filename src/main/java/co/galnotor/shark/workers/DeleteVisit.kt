/*
 * Worker that deletes one Visit, named by the string input "id", from Realm, but only if it is
 * still SYNCED at the moment of deletion.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.SyncStatus

class DeleteVisit(context: Context, params: WorkerParameters) :
    BaseWorker(context, params) {

    init {
        ComponentHolder.getWorkerComponent().inject(this)
    }

    override fun doWork(): Result {

        val realm = ComponentHolder.getWorkerComponent().realm

        if (realm == null)
            return onWorkFailed("ERROR - DeleteVisit - Realm is null")

        try {
            val visitId = inputData.getString("id")

            realm.executeTransaction { r ->
                val visitToDelete = r.where(
                    Visit::class.java
                ).equalTo("id",visitId).findFirst()

                visitToDelete?.let {
                    // The status is checked again inside the transaction because it may have
                    // changed since CleanDatabase queued this work. A visit that is not SYNCED is
                    // kept, and the work still succeeds.
                    if (SyncStatus.fromCode(it.syncStatus) == SyncStatus.SYNCED){
                        it.clearSelf()
                        sharkLog.logMessage("Visit deleted. visit id: " + visitId)
                    }
                }
            }
        } catch (e: Exception) {
            return onWorkFailed(e)
        } finally {
            // Closed on every path, including after a failure.
            realm.close()
        }

        return Result.success()
    }
}
