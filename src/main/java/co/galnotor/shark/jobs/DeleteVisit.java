/*
 * Removes one Visit by id inside a lambda passed to realm.a, but only when its syncStatus decodes
 * to SyncStatus.SYNCED; a missing or unsynced visit is logged as a warning and left in place. The
 * Realm comes from AppComponent, may be null, and is closed in finally. Failures return
 * RetryConstraint.a, with runs capped at 3.
 */
package co.galnotor.shark.jobs;

import common.log.Logger;

import co.galnotor.shark.di.AppComponent;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;

import javax.inject.Inject;

public class DeleteVisit extends Job {

    @Inject
    protected VisitDao visitDao;

    private String visitId;

    public DeleteVisit(String visitId) {
        super(new Params(1)
                .b(false)
                .a()
                .a(String.format("visit-%s", visitId)));
        this.visitId = visitId;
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

    }

    @Override
    public void onRun() throws Throwable {
        Realm realm = AppComponent.injector().getRealm();
        if (realm != null) {
            try {
                realm.a(transactionRealm -> {
                    final Visit visit = transactionRealm.a(Visit.class)
                            .a("id", visitId)
                            .g();
                    // The null check comes first, so fromCode only sees a found record; a missing
                    // id and an unsynced visit end in the same warning.
                    if (visit != null && SyncStatus.fromCode(visit.getSyncStatus()).equals(SyncStatus.SYNCED)) {
                        visit.clearSelf();
                        Logger.info("Visit %s deleted", visitId);
                    } else {
                        Logger.warning("Tried to delete a not synced visit, %s", visitId);
                    }
                });
            } finally {
                // Closed even when the lambda throws.
                realm.close();
            }
        }
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {
        Logger.info("Delete Visit job cancelled.");
    }
}
