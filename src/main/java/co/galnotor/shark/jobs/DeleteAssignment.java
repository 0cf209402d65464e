/*
 * Removes one Assignment by id inside a lambda passed to realm.a, then posts the id on the
 * EventBus, merged with the ids of any earlier event. The Realm comes from AppComponent and is
 * closed in finally; when it is null, the run does nothing. A failing run is answered with
 * RetryConstraint.a, and getRetryLimit caps runs at 3.
 */
package co.galnotor.shark.jobs;

import common.log.Logger;

import co.galnotor.shark.di.AppComponent;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.AssignmentsDeletedEvent;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * This job deletes an Assignment and posts an {@link AssignmentsDeletedEvent} holding the ids of the
 * deleted assignments.
 */
public class DeleteAssignment extends Job {

    @Inject
    protected transient EventBus eventBus;

    /**
     * The job's own state; the transient EventBus is injected again rather than stored.
     */
    private final int assignmentId;

    public DeleteAssignment(int id) {
        super(new Params(1)
                .b(false)
                .a());
        this.assignmentId = id;
    }

    @Override
    protected int getRetryLimit() {
        return 3;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int i, int i1) {
        return RetryConstraint.a;
    }

    @Override
    public void onAdded() {
        Logger.debug("Delete Assignment added.");
    }

    @Override
    public void onRun() throws Throwable {
        Realm realm = AppComponent.injector().getRealm();
        if (realm != null) {
            try {
                realm.a(transactionRealm -> {
                    final Assignment assignment = transactionRealm.a(Assignment.class)
                            .a("id", assignmentId).g();
                    // A missing record is only logged; the event below still carries this id.
                    if (assignment != null) {
                        assignment.clearSelf();
                        Logger.debug("Assignment %d deleted", assignmentId);
                    } else {
                        Logger.warning("Tried to delete a null assignment, %d", assignmentId);
                    }
                });

                // eventBus.a returns any existing AssignmentsDeletedEvent. If there is one, it is
                // passed to eventBus.f and its id list is extended. For example, an existing [4,
                // 7] plus deleting 9 posts [4, 7, 9]; with no earlier event, a new list [9] is
                // posted.
                final AssignmentsDeletedEvent deletedEvent = eventBus.a(AssignmentsDeletedEvent.class);
                final ArrayList<Integer> deletedAssignments;
                if (deletedEvent != null) {
                    eventBus.f(deletedEvent);
                    deletedAssignments = deletedEvent.getAssignmentIds();
                    deletedAssignments.add(assignmentId);
                } else {
                    deletedAssignments = new ArrayList<>();
                    deletedAssignments.add(assignmentId);
                }
                // A fresh event is posted in both branches, so subscribers always receive the full
                // list rather than just this one id.
                eventBus.e(new AssignmentsDeletedEvent(deletedAssignments));

            } finally {
                // Runs even if the lambda or the event handling throws.
                realm.close();
            }
        }
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {
        Logger.debug("Delete Assignment job cancelled.");
    }
}
