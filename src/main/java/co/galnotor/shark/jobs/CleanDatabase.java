/*
 * Cleanup job that, for every stored Assignment, queues a DeleteVisit for each of its visits that
 * pass a filter. The filter requires the visit to be sealed and SYNCED, and compares endedAt
 * against today's time with the hour set to 6. When the assignment is inactive and all of its
 * visits pass the filter, it also queues a DeleteAssignment. Nothing is deleted here; the queued
 * jobs do that work. Any throwable is logged in shouldReRunOnThrowable.
 */
package co.galnotor.shark.jobs;

import common.log.Logger;

import co.galnotor.shark.di.AppComponent;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.ai;

import java.util.Calendar;

import javax.inject.Inject;

public class CleanDatabase extends Job {

    @Inject
    protected transient JobManager jobManager;

    public CleanDatabase() {
        super(new Params(7)
                .b(false)
                .a(false)
                .a("initial"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // getRealm may return null; then no cleanup runs, but the finish message below is still
        // logged.
        Realm realm = AppComponent.injector().getRealm();
        if (realm != null) {
            try {
                // Only the hour is replaced; minutes, seconds and milliseconds keep their current
                // values. At 14:25:10 the cutoff becomes 06:25:10 today.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 6);
                Logger.info("Time : %s", calendar.toString());
                RealmResults<Assignment> assignments = realm.a(Assignment.class).e();
                for (int index = 0; index < assignments.size(); index++) {
                    final Assignment assignment = (Assignment) ((ai) assignments).a(index);
                    RealmQuery<Visit> visitQuery = realm.a(Visit.class)
                            .a("assignmentId", ((Assignment) ((ai) assignments).a(index)).getId());
                    long totalVisitCount = visitQuery.d();
                    RealmResults<Visit> visits = visitQuery.c("endedAt", calendar.getTime()).a("sealed", true).a("syncStatus", SyncStatus.SYNCED.getCode()).e();
                    // An inactive assignment is queued only when the filtered visits number the
                    // same as totalVisitCount. With 3 of 3 it is queued, with 2 of 3 it is not. An
                    // inactive assignment with no visits also qualifies, since both values are 0.
                    if (!assignment.isActive() && visits.size() == totalVisitCount) {
                        // addJob waits until the job is added to the queue, while the visit
                        // deletions below use addJobInBackground.
                        jobManager.addJob(new DeleteAssignment(((Assignment) ((ai) assignments).a(index)).getId()));
                    }
                    for (Visit visit : visits) {
                        jobManager.addJobInBackground(new DeleteVisit(visit.getId()));
                    }
                }
            } finally {
                // Closed in finally so the Realm from getRealm is released even when a query or
                // the queueing throws.
                realm.close();
            }
        }
        Logger.info("Clean database job finished");
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.info("Clean database job cancelled.");
    }

    /**
     * Each throwable is logged before RetryConstraint.b is handed back to the queue.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        Logger.error(throwable, "Clean database, unexpected error.");
        return RetryConstraint.b;
    }

}
