/*
 * Shared base for the app's WorkManager workers. It holds an EventBus and SharkLogger for
 * subclasses and gives them helpers that turn an outcome into a Result. The failure helpers chain
 * together: variants that post an event or mark a visit do that first, then end in the message or
 * throwable variant, which logs and returns failure. Helpers that use Realm fetch an instance from
 * the worker component into the shared realm field and close it before returning.
 */
package co.galnotor.shark.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.galnotor.shark.di.ComponentHolder
import co.galnotor.shark.domain.entities.Assignment
import co.galnotor.shark.domain.entities.Visit
import co.galnotor.shark.domain.enums.SyncStatus
import co.galnotor.shark.event.Payload
import co.galnotor.shark.helpers.SharkLogger
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber
import org.greenrobot.eventbus.EventBus

abstract class BaseWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Filled when a subclass calls the component's inject in its init block; reading it before
     * that throws because it is lateinit.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var sharkLog: SharkLogger

    var realm: Realm? = null

    companion object {
        const val UPLOAD_WORKERS_COUNT = 10
        const val OTHER_WORKERS_COUNT = 2
        const val MINIMUM = 1
    }

    protected open fun deActivateCurrentAssignments() {
        realm = ComponentHolder.getWorkerComponent().realm
        // 0. Deactivate current assignments
        Timber.i("Deactivating current assignments")

        // One transaction sets isActive to false on every stored Assignment; with no assignments
        // it commits with nothing changed.
        realm?.executeTransaction { r ->
            val currentAssignments = r.where(Assignment::class.java).findAll()
            for (ca in 0 until currentAssignments.size)
                currentAssignments[ca].isActive = false
        }
        realm?.close()
        Timber.i("Assignment deactivation finished")
    }

    protected open fun onWorkFailed(throwable: Throwable): Result {
        sharkLog.logException(throwable)
        return Result.failure()
    }

    /**
     * With a non-null visitId the matching Visit gets the ERROR sync status before logging; with
     * null only the message is logged.
     */
    protected open fun onWorkFailed(message: String, visitId: String?): Result {
        realm = ComponentHolder.getWorkerComponent().realm

        visitId?.let {
            realm?.executeTransaction { r ->
                r.where(Visit::class.java).equalTo("id", visitId).findFirst()
                    .syncStatus = SyncStatus.ERROR.code
            }

            realm?.close()
        }
        return onWorkFailed(message)
    }

    protected open fun onWorkFailed(message: String): Result {
        Timber.e(message)
        sharkLog.logMessage(message)
        return Result.failure()
    }

    /**
     * Posts the event so subscribers learn of the failure, then logs and fails through the message
     * variant.
     */
    protected open fun onWorkFailed(event: Payload, message: String): Result {
        eventBus.post(event)
        return onWorkFailed(message)
    }

    protected open fun onWorkFailed(event: Payload, throwable: Throwable): Result {
        eventBus.post(event)
        return onWorkFailed(throwable)
    }

    /**
     * Result.retry asks WorkManager to run the work again later under its backoff policy.
     */
    protected open fun onWorkRetry(): Result {
        return Result.retry()
    }

    protected open fun onWorkRetry(message: String): Result {
        sharkLog.logMessage(message)
        return onWorkRetry()
    }

    protected open fun onWorkSuccess(message: String): Result {
        sharkLog.logMessage(message)
        return Result.success()
    }

    /**
     * Example: className "CleanDatabase" gives the message "ERROR - CleanDatabase - Run attempt
     * count exceeded".
     */
    protected open fun onAttemptCountExceeded(className: String): Result {
        return onWorkFailed("ERROR - $className - Run attempt count exceeded")
    }

    protected open fun onAttemptCountExceeded(
        event: Payload,
        className: String
    ): Result {
        return onWorkFailed(event, "ERROR - $className - Run attempt count exceeded")
    }

    protected open fun onAttemptCountExceeded(className: String, visitId: String?): Result {
        return onWorkFailed("ERROR - $className - Run attempt count exceeded", visitId)
    }

}
