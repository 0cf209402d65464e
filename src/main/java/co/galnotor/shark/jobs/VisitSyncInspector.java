package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.utils.VisitSyncNotifier;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Runs after UploadVisit has queued its uploads. It marks the visit SYNCED only if every check
 * below counts zero, otherwise ERROR.
 */
public class VisitSyncInspector extends Job {
    private final String visitId;

    public VisitSyncInspector(String visitId) {

        // Priority 3. The "visit-%s" string matches the one UploadVisit builds for the same visit.
        super(
            new Params(3)
                .b()
                .a()
                .a(String.format("visit-%s", visitId)));

        this.visitId = visitId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected int getRetryLimit() {
        return 3;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.a;
    }

    @Override
    public void onRun() throws Throwable {
        Timber.b("Inspecting visit %s", visitId);

        Realm realm = AppComponent.getInstance().getRealm();
        // If there is no Realm, the job ends without changing the sync status.
        if (realm != null) {
            try {
                Visit visit = realm.a(Visit.class).a("id", visitId).g();

                // Checks run in this order: answers of sealed activities, then sealed image sets,
                // then store images. The first nonzero count sets ERROR and ends the run.
                for (Activity activity : visit.getActivities()) {
                    if (ActivityStatus.SEALED.getStatus().equals(activity.getStatus())) {

                        // Only photo and video answers are counted, the same two types UploadVisit
                        // queues uploads for.
                        long count = RealmQuery.a(activity.getAnswers())
                                .a("type", new String[] {
                                        AnswerType.VIDEO.getType(),
                                        AnswerType.PHOTO.getType()
                                })
                                .b("syncStatus", Integer.valueOf(SyncStatus.SYNCED.getCode()))
                                .d();

                        if (count > 0){
                            setVisitSyncError(realm);
                            return;
                        }
                    }

                    // Image sets are checked for every activity, sealed or not.
                    if (RealmQuery.a(activity.getImageSets())
                            .a("sealed", true)
                            .b("images.syncStatus", Integer.valueOf(SyncStatus.SYNCED.getCode()))
                            .d() > 0) {
                        setVisitSyncError(realm);
                        return;
                    }
                }

                if (RealmQuery.a(visit.getStoreImages()).b("syncStatus", Integer.valueOf(SyncStatus.SYNCED.getCode())).d() > 0) {
                    setVisitSyncError(realm);
                    return;
                }

                // Reached only when all three checks counted zero.
                setVisitSynced(realm);
            } finally {
                realm.close();
            }
        }
    }

    private void setVisitSynced(Realm realm) {
        Timber.b("Visit %s passed inspection", visitId);

        realm.a(realm1 -> {
            Visit visit = realm1.a(Visit.class).a("id", visitId).g();
            visit.setSyncStatus(SyncStatus.SYNCED.getCode());
        });
        // Sent only on success and after the write transaction. The error path sends no
        // notification.
        VisitSyncNotifier.notifySynced(getApplicationContext(), visitId);
    }

    private void setVisitSyncError(Realm realm) {
        Timber.b("Visit %s failed inspection", visitId);

        if (realm != null) {
            realm
                .a(realm1 -> {
                    Visit visit = realm.a(Visit.class)
                            .a("id", visitId)
                            .g();
                    visit
                            .setSyncStatus(SyncStatus.ERROR.getCode());
                });
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.c("Visit Sync Inspector oncancel");
    }
}
