/*
 * Downloads the remote photo for one reference image set and stores it on that set. onRun reads
 * the set's planogram from Realm to build the MosaicService request, then in a transaction
 * re-reads the set by id and sets its remote photo to the result of realm.a(remotePhoto). Failures
 * throw HttpError, and the Realm is closed in finally.
 */
package co.galnotor.shark.jobs;

import util.log.Logger;

import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.network.api.MosaicService;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.RemotePhoto;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;

import javax.inject.Inject;

import retrofit2.Response;

public class DownloadMosaicPhotos extends NetworkJob {

    private static final long serialVersionUID = 1L;

    @Inject protected transient MosaicService mosaicService;

    /**
     * Plain int kept as job state; used for both lookups, outside and inside the transaction.
     */
    private int referenceImageSetId;

    /**
     * Priority 6.
     */
    public DownloadMosaicPhotos(int referenceImageSetId) {
        super(new Params(6).a("running"));
        this.referenceImageSetId = referenceImageSetId;
    }

    /**
     * A single attempt.
     */
    @Override
    protected int getRetryLimit() {
        return 1;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        final Realm realm = AppComponent.getInstance().getRealm();
        // With no Realm available the job returns without any request.
        if (realm == null) {
            return;
        }
        try {

            Logger.debug("Downloading Remote Photo");

            // Read only to get the planogram for the request.
            final ReferenceImageSetAssignment referenceImageSet = realm.where(ReferenceImageSetAssignment.class).a("id", referenceImageSetId).g();

            Response<RemotePhoto> res = mosaicService.getRemotePhoto(referenceImageSet.getPlanogram()).execute();

            if (!res.isSuccessful()) {
                int statusCode = res.code();
                Logger.error("Error while downloading remote photo . Status code : %d: \n\t", statusCode);
                throw new HttpError(statusCode);
            }

            RemotePhoto remotePhoto = res.body();

            Logger.debug("RemotePhoto fetched.");

            // The set is fetched again through the transaction's Realm so the change is applied to
            // that instance.
            realm.a(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ReferenceImageSetAssignment referenceImageSet = realm.where(ReferenceImageSetAssignment.class).a("id", referenceImageSetId).g();
                    referenceImageSet.setRemotePhoto(realm.a(remotePhoto));
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * No event is sent on cancel, unlike the other download jobs.
     */
    @Override
    protected void onCancel(int i, Throwable throwable) {
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }
}
