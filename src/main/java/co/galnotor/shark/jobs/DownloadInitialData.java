/*
 * Downloads the assignment list for the device's last known position and rebuilds the local Realm
 * data from it, as a network job. onRun makes the request, marks every stored assignment inactive,
 * and deletes stored copies of downloaded ids. It then hands the new list to Realm, relinks each
 * activity to its category or deletes it, and seals and queues uploads for unsynced visits of
 * inactive assignments. Last, it saves the new Version. Outcomes go to the event bus's e method:
 * VersionNotFound on a 404 or an empty list, InitialDataDownloaded on success,
 * InitialDataDownloadCancelled on cancel.
 */
package co.galnotor.shark.jobs;

import android.annotation.SuppressLint;
import android.location.Location;

import util.log.Logger;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.events.InitialDataDownloadCancelled;
import co.galnotor.shark.events.InitialDataDownloaded;
import co.galnotor.shark.events.VersionNotFound;
import co.galnotor.shark.network.api.AssignmentService;
import co.galnotor.shark.domain.dao.ActivityCategoryDao;
import co.galnotor.shark.domain.dao.ActivityDao;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.utils.CollectionUtils;
import co.galnotor.shark.utils.GpsIntervalHelper;
import co.galnotor.shark.utils.ActivityUtils;
import co.galnotor.shark.utils.SharedPreferencesHelper;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.realm.ai;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public final class DownloadInitialData extends NetworkJob {

    private static final long serialVersionUID = 1L;

    /**
     * Version given at construction; GpsIntervalHelper.saveVersion writes it only on the non-empty
     * success path. It is not transient, unlike the injected collaborators.
     */
    private Version newVersion;
    @AppVersion @Inject
    protected int appVersion;
    /**
     * Injected fields are transient, so Java serialization leaves them out;
     * DownloadInitialData_MembersInjector assigns them.
     */
    @Inject protected transient AssignmentService assignmentService;
    @Inject protected transient EventBus eventBus;
    @Inject protected transient JobManager jobManager;
    @Inject protected transient SharedPreferencesHelper sharedPreferencesHelper;
    @Inject protected transient GoogleApiClient googleApiClient;
    @Inject protected transient ActivityDao activityDao;
    @Inject protected transient ActivityCategoryDao activityCategoryDao;


    /**
     * Params(7) gives the job priority 7; the version is held until a download succeeds.
     */
    public DownloadInitialData(Version version) {
        super(new Params(7).a("initial"));
        this.newVersion = version;
    }

    /**
     * Caps the job at 5 run attempts.
     */
    @Override protected int getRetryLimit() {
        return 5;
    }

    @Override public void onAdded() { }

    @SuppressLint("MissingPermission")
    @Override public void onRun() throws Throwable {
        Logger.debug("Fetching initial data...");
        // getLastLocation can return null before any fix; each coordinate then falls back to the
        // string "0.0". The lint suppression means no permission check happens here.
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        String currentLatitude = (lastLocation != null) ? String.valueOf(lastLocation.getLatitude()) : "0.0";
        String currentLongitude = (lastLocation != null) ? String.valueOf(lastLocation.getLongitude()) : "0.0";

        // Synchronous Retrofit call on the job's thread; an IOException from execute propagates
        // out of onRun.
        Response<List<Assignment>> res = assignmentService.getAssignments(currentLatitude, currentLongitude).execute();

        // This runs before Realm is opened, so a failed response leaves stored data untouched and
        // nothing needs closing. A 404 also sends VersionNotFound before the HttpError is thrown.
        if (!res.isSuccessful()) {
            int statusCode = res.code();
            Logger.error("Error while downloading initial items Status code : %d: \n\t", statusCode);
            if (statusCode == 404) {
                eventBus.e(new VersionNotFound());
            }
            throw new HttpError(statusCode);
        }

        final Realm realm = AppComponent.getInstance().getRealm();

        try {
            // Deactivation runs before the body is checked. With 3 stored assignments and an empty
            // reply, all 3 end up inactive, VersionNotFound is sent, and neither
            // wrapUpInactiveAssignments nor saveVersion runs.
            deActivateCurrentAssignments(realm);

            List<Assignment> assignments = res.body();
            if (CollectionUtils.isNullOrEmpty(assignments)) {
                eventBus.e(new VersionNotFound());
                Logger.debug("No assignments defined!");
            } else {
                Logger.debug("Initial data fetched.");
                Logger.debug("Deleting assignments that will be updated");

                for(Assignment assignment : assignments) {
                    for(ReferenceImageSetAssignment referenceImageSetAssignment : assignment.getReferenceImageSets()) {
                        // Null SKU group ids become an empty string before saving, so no saved
                        // reference image set carries a null id.
                        if(referenceImageSetAssignment.getSkuGroupId() == null) {
                            referenceImageSetAssignment.setSkuGroupId("");
                        }
                    }
                    // Each downloaded id gets its own delete transaction, and only when that id is
                    // already stored. With incoming ids 4 and 9 and only 4 stored, just the old 4
                    // is removed.
                    final RealmQuery<Assignment> assignmentQuery = realm.where(Assignment.class).a("id", assignment.getId());
                    if(realm.where(Assignment.class).a("id",assignment.getId()).count() > 0) {
                        realm.a(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                assignmentQuery.g().clearSelf();
                            }
                        });
                        Logger.debug("Deleted %s", assignment.getId());
                    }
                }
                Logger.debug("Saving initial data.");

                // Comes after the per-id deletions, so no stored assignment shares an id with a
                // downloaded one when the list is handed to realm.a.
                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.a(assignments);
                    }
                });

                Logger.debug("Initial data save complete.");

                Logger.debug("Restoring act cat to activities");

                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Every stored Activity is checked, not only those in the new data. If an
                        // activity points to category 12 and no ActivityCategory 12 is stored, it
                        // is cleaned up and deleted through activityDao; otherwise the category
                        // object is attached.
                        RealmResults<Activity> activities = realm.where(Activity.class).e();

                        for (Activity act : activities) {
                            ActivityCategory actCat = realm.where(ActivityCategory.class).a("id", act.getActivityCategoryId()).g();
                            if (actCat == null) {
                                Logger.debug("Deleting activity %s of category %s", act.getId(), act.getActivityCategoryId());
                                ActivityUtils.cleanUp(act);
                                activityDao.delete(act.getId());
                            } else {
                                act.setActivityCategory(actCat);
                            }
                        }
                    }
                });

                Logger.debug("Act cats restored.");

                // Runs after the save, so an assignment counts as inactive only if its stored
                // active flag is still false at this point.
                wrapUpInactiveAssignments(realm);

                Logger.debug("Updating on-disk Version");
                // Reached only when the download succeeded with at least one assignment; on any
                // other path the previously saved version stays in place.
                GpsIntervalHelper.saveVersion(realm, this.newVersion);
                eventBus.e(new InitialDataDownloaded());
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }


    /**
     * Finds stored assignments whose active flag is false and queries NOT_SYNCED visits belonging
     * to any of them. Each such visit is marked sealed in its own transaction, then an UploadVisit
     * job with its id is queued in the background. With no inactive assignments, nothing happens.
     */
    private void wrapUpInactiveAssignments(Realm realm) {
        Logger.debug("Checking for unfinished visits of inactive assignments");
        final RealmResults<Assignment> inactiveAss = realm.where(Assignment.class).a("active", false).e();
        if (inactiveAss.size() > 0) {
            // Not synced visits whose assignment is any of the inactive ones
            final RealmQuery<Visit> query = realm
                    .where(Visit.class)
                    .a("syncStatus", SyncStatus.NOT_SYNCED.getCode()).a()
                    .a("assignmentId", ((Assignment) ((ai) inactiveAss).a(0)).getId());
            for (int i = 0; i < inactiveAss.size(); i++) {
                query.c().a("assignmentId", ((Assignment) ((ai) inactiveAss).a(i)).getId());
            }
            final RealmResults<Visit> notSyncedVisits = query.b().e();
            Logger.debug("%d such visits found", notSyncedVisits.size());

            // Each visit is fetched again by id through the transaction's Realm before setSealed
            // is called, so the sealed flag is set on that instance.
            for(Visit v : notSyncedVisits) {
                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        final Visit toBeSealed = realm.where(Visit.class).a("id", v.getId()).g();
                        toBeSealed.setSealed(true);
                    }
                });
                jobManager.addJobInBackground(new UploadVisit(v.getId()));
            }
            Logger.debug("Jobs started for these visits'");
        }
    }

    /**
     * Sets active to false on every stored assignment inside one transaction; onRun calls it
     * before any new data is written.
     */
    private void deActivateCurrentAssignments(Realm realm) {
        Logger.debug("Deactivating current assignments");
        realm.a(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Assignment> allAssignments = realm.where(Assignment.class).e();
                for (int i = 0; i < allAssignments.size(); i++) {
                    ((Assignment) ((ai) allAssignments).a(i)).setActive(false);
                }
            }
        });
        Logger.debug("Assignment deactivation finished");
    }

    /**
     * Ignores the reason and throwable; it only sends InitialDataDownloadCancelled, so listeners
     * learn the job ended without data.
     */
    @Override protected void onCancel(int cancelReason, Throwable throwable) {
        Logger.debug("Initial Data Download cancelled");
        eventBus.e(new InitialDataDownloadCancelled());
    }



    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }

}
