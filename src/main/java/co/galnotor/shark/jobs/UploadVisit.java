/*
 * Uploads one stored visit and queues the follow-up work it depends on. onAdded marks the visit
 * SYNCING when the job is queued. onRun holds a lock shared by every instance while it prepares
 * the visit's data and submits it through dataService. When the response is accepted, it queues
 * upload jobs for unsynced store images, for images of sealed image sets and for photo or video
 * answers of sealed activities, and last a VisitSyncInspector. From the second run on it may
 * record a VisitRetryLog, whose id onRetryCallback uses to store the failure's end time, code and
 * message; onCancel marks the visit ERROR.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.domain.dao.AssignmentDao;
import co.galnotor.shark.domain.dao.VisitDao;
import co.galnotor.shark.domain.dao.VisitLogDao;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.VisitRetryLog;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.events.VisitSyncStartedEvent;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.network.services.DataService;
import co.galnotor.shark.utils.CollectionUtils;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.crashlytics.android.Crashlytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UploadVisit extends PersistentNetworkJob {
    /**
     * Static, so it serializes onRun across all UploadVisit instances in the process: only one
     * visit submission body runs at a time, whatever the visit.
     */
    private static final Object syncAdapterLock = new Object();

    private static final int UNKNOWN_ERROR_CODE = -1;
    /**
     * These codes lie outside the three-digit HTTP status range, so a stored response code tells a
     * server status apart from a local failure type.
     */
    private static final int CONNECTION_TIME_OUT_CODE = 100004;
    private static final int REALM_EXCEPTION_CODE = 100005;
    private static final int IO_EXCEPTION_CODE = 100006;
    private static final int REALM_ERROR_CODE = 100007;

    @Inject
    protected transient DataService dataService;
    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected transient JobManager jobManager;

    private final String visitId;
    /**
     * Id of the VisitRetryLog created in the current run, or empty when none was created;
     * onRetryCallback only updates a log when this is non-empty.
     */
    private String retryLogId = "";

    private UploadVisit(Params params, String visitId) {
        super(params);
        this.visitId = visitId;
    }

    public UploadVisit(String visitId) {
        this(
            new Params(5)
                .a(String.format("visit-%s", visitId)),
            visitId);
    }

    @Override
    protected int getRetryLimit() {
        return 10;
    }

    @Override
    public void onAdded() {
        Timber.b("UploadVisit added for %s", visitId);

        // If getRealm returns null, nothing is marked. Any exception inside, such as setSyncStatus
        // on a visit that is not stored, goes to Crashlytics instead of escaping onAdded.
        Realm realm = AppComponent.getInstance().getRealm();
        if (realm != null) {
            try {
                realm.a(transaction -> {
                    Visit visit = transaction.a(Visit.class)
                            .a("id", visitId)
                            .g();
                    visit.setSyncStatus(SyncStatus.SYNCING.getCode());
                });
            } catch (Exception e) {
                Crashlytics.logException(e);
            } finally {
                // Closed in finally so the realm obtained from AppComponent is released whether
                // the update succeeded or threw.
                realm.close();
            }
        }
    }

    @Override
    public void onRun() throws Throwable {
        synchronized (syncAdapterLock) {
            Timber.b("UploadVisit started for %s", visitId);
            // Reset at the start of every run so a failure before a new log is created cannot
            // update an earlier run's log in onRetryCallback.
            retryLogId = "";

            Realm realm = AppComponent.getInstance().getRealm();
            try {
                // A missing visit throws RealmException, so the run fails rather than ending
                // quietly, and onRetryCallback maps it to REALM_EXCEPTION_CODE.
                Visit visit = realm.a(Visit.class).a("id", visitId).g();
                if (visit == null) {
                    Timber.e("Visit %s not found.", visitId);
                    throw new RealmException("File not found");
                }

                // Returning here ends the run without an error, so a visit that is already SYNCED
                // is never submitted again.
                if (visit.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
                    Timber.b("Cancelling UploadVisit %s because it's already sync'd", visitId);
                    return;
                }

                // Runs before submitVisit so the submitted visit already carries SYNCING status,
                // rebuilt answer lists and converted image set indices.
                configureDataBeforeSubmission(realm, visit);

                eventBus.d(new VisitSyncStartedEvent());

                AssignmentDao assignmentDao = new AssignmentDao();
                Assignment assignment = assignmentDao.getAssignment(visit.getAssignmentId());

                // Only from the second run on, so a first attempt is never logged. The log is
                // created only when the assignment's project asks for it, and it is attached to
                // the visit's metadata before submission, so retryLogId is set even if the
                // submission then fails.
                if (getCurrentRunCount() > 1) {
                    if (assignment.getProject().shouldUploadVisitRetryLogs()) {
                        VisitRetryLog visitRetryLog = new VisitRetryLog();
                        retryLogId = UUID.randomUUID().toString();
                        visitRetryLog.setId(retryLogId);
                        visitRetryLog.setVisitId(visit.getId());
                        visitRetryLog.setRetryStarted(new Date());
                        realm.a(realm1 -> {
                            VisitRetryLog visitRetryLog1 = realm1.a(visitRetryLog);
                            Visit activeVisit = realm1.a(Visit.class).a("id", visitId).g();
                            activeVisit.getMetadata().addRetryLog(visitRetryLog1);
                        });
                    }
                }

                // When response.c() is false, the value of response.a() becomes the HttpError
                // status code that onRetryCallback stores; the body goes only to Timber and
                // Crashlytics.
                Response response = dataService.submitVisit(visit).a();
                if (!response.c()) {
                    int statusCode = response.a();
                    String responseBody = response.b();
                    Timber.e("Visit rejected from server, status code: %s, \n Body: %s", statusCode, responseBody);

                    Crashlytics.log("UploadVisit - httpError");
                    Crashlytics.log("statusCode :" + statusCode);
                    Crashlytics.log("response message : " + responseBody);

                    throw new HttpError(statusCode);
                }
                Timber.b("Visit %s created or updated.", visitId);

                // Follow-up jobs are queued only after the server accepted the visit, and each
                // loop skips items whose status is already SYNCED.
                for (StoreImage storeImage : visit.getStoreImages()) {
                    if (!SyncStatus.fromCode(storeImage.getSyncStatus()).equals(SyncStatus.SYNCED)) {
                        jobManager.addJobInBackground(new UploadStoreImage(visit, storeImage.getId()));
                    }
                }
                Timber.b("Visit %s store image upload jobs added.", visitId);

                // Same sealed image set query as in configureDataBeforeSubmission, now run after
                // the rtl sets there were converted.
                List<ImageSet> sealedImageSets = realm.a(ImageSet.class)
                    .a("visitId", visitId)
                    .a("sealed", true)
                    .e();
                for (ImageSet imageSet : sealedImageSets) {
                    for (Image image : imageSet.getImages()) {
                        if (!SyncStatus.fromCode(image.getSyncStatus()).equals(SyncStatus.SYNCED)) {
                            jobManager.addJobInBackground(new UploadImage(visit, image.getId()));
                            Timber.b("Image %s upload job added.", image.getId());
                        }
                    }
                }
                Timber.b("Visit %s image upload jobs added.", visitId);

                // Photo and video answers are gathered into separate lists because each kind goes
                // to its own job type, UploadAnswerPhoto or UploadAnswerVideo.
                List<Activity> sealedActivities = RealmQuery.a(visit.getActivities())
                        .a("status", ActivityStatus.SEALED.getStatus())
                        .e();

                List<Answer> singleApiCallAnswers = new ArrayList<>();
                List<Answer> separateApiCallAnswers = new ArrayList<>();

                for (Activity activity : sealedActivities) {
                    singleApiCallAnswers.addAll(RealmQuery.a(activity.getAnswers())
                            .b("syncStatus", Integer.valueOf(SyncStatus.SYNCED.getCode()))
                            .a("type",AnswerType.PHOTO.getType())
                            .e());

                    separateApiCallAnswers.addAll(RealmQuery.a(activity.getAnswers())
                            .b("syncStatus", Integer.valueOf(SyncStatus.SYNCED.getCode()))
                            .a("type", AnswerType.VIDEO.getType())
                            .e());
                }

                for (Answer answer : singleApiCallAnswers) {
                    jobManager.addJobInBackground(new UploadAnswerPhoto(visitId, answer.getId()));
                }

                for (Answer answer : separateApiCallAnswers) {
                    jobManager.addJobInBackground(new UploadAnswerVideo(visitId, answer.getId()));
                }

                Timber.b("Visit %s answer upload jobs added.", visitId);

                // Added after every upload job for this visit has been queued.
                jobManager.addJobInBackground(new VisitSyncInspector(visitId));
            } finally {
                // Runs whether the run returned early for a synced visit, finished or threw.
                if (realm != null) realm.close();
            }
        }
    }

    /**
     * Called from onRun while syncAdapterLock is held. The first block marks the visit SYNCING.
     * For each activity whose status equals SEALED, it then clears the stored answer list and
     * refills it with the Answer records whose activityId matches, so the submitted activity lists
     * exactly the answers stored for it. The second part converts right-to-left image sets.
     */
    private void configureDataBeforeSubmission(Realm realm, final Visit visit) {
        realm.a(realm1 -> {
            visit.setSyncStatus(SyncStatus.SYNCING.getCode());

            List<Activity> sealedActivities = new ArrayList<>();
            for (Activity activity : visit.getActivities()) {
                // The constant is the receiver, so an activity with a null status is simply not
                // sealed instead of throwing.
                if (ActivityStatus.SEALED.getStatus().equals(activity.getStatus())) {
                    sealedActivities.add(activity);
                }
            }

            // Rebuild each sealed activity's answer list from the stored answers
            for (Activity activity : sealedActivities) {
                Activity persistedActivity1 = realm1.a(Activity.class)
                        .a("id", activity.getId())
                        .g();
                // Cleared before refilling so an answer already in the list is not added a second
                // time.
                persistedActivity1.setAnswers(null);
                persistedActivity1.getAnswers().addAll(
                        realm1
                                .a(Answer.class)
                                .a("activityId", activity.getId())
                                .e());
            }
        });

        // fix any images that are rtl
        List<ImageSet> sealedImageSets = realm.a(ImageSet.class)
                .a("visitId", visitId)
                .a("sealed", true)
                .e();

        if (!CollectionUtils.isEmpty(sealedImageSets)) {
            for (ImageSet imageSet : sealedImageSets) {
                // Only sets that are rtl and not yet isIndicesFixed are converted, and
                // castGridIndicesToLTR always runs before orderByPosition.
                if (imageSet.isRtl() && !imageSet.isIndicesFixed()) {
                    imageSet.castGridIndicesToLTR(realm);
                    imageSet.orderByPosition(realm);
                }
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.b("Visit Upload job cancelled");

        Realm realm = AppComponent.getInstance().getRealm();
        if (realm != null) {
            try {
                // Unlike onAdded, there is no catch here, so an exception from the update
                // propagates after realm is closed in finally.
                realm.a(realm1 -> {
                    Visit visit = realm1.a(Visit.class).a("id", visitId).g();
                    visit.setSyncStatus(SyncStatus.ERROR.getCode());

                    Timber.b("Visit %s set to NOT SYNCED.", visitId);
                });
            } finally {
                realm.close();
            }
        }
    }

    @Override
    void onRetryCallback(Throwable throwable, int currentRun, int maxRun) {

        VisitDao visitDao = new VisitDao();
        Visit visit = visitDao.getVisit(visitId);

        AssignmentDao assignmentDao = new AssignmentDao();
        Assignment assignment = assignmentDao.getAssignment(visit.getAssignmentId());

        if (assignment.getProject().shouldUploadVisitRetryLogs()) {

            if (getCurrentRunCount() >= 2 && !retryLogId.isEmpty()) {

                // Stays -1, the same value as UNKNOWN_ERROR_CODE, for a throwable that matches no
                // branch.
                int statusCode = -1;

                if (throwable instanceof HttpError) {
                    statusCode = ((HttpError) throwable).getStatusCode();
                } else if (throwable instanceof SocketTimeoutException) {
                    statusCode = CONNECTION_TIME_OUT_CODE;
                } else if (throwable instanceof RealmException) {
                    statusCode = REALM_EXCEPTION_CODE;
                } else if (throwable instanceof IOException) {
                    statusCode = IO_EXCEPTION_CODE;
                } else if (throwable instanceof RealmError) {
                    statusCode = REALM_ERROR_CODE;
                }

                // Built with this run's log id, so only the log created in onRun is updated.
                VisitLogDao visitLogDao = new VisitLogDao(retryLogId);
                visitLogDao.setRetryEnded(new Date());
                visitLogDao.setResponseCode(statusCode);
                visitLogDao.setResponseMessage(throwable.getMessage());
            }
        }
    }
}
