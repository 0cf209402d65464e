/*
 * Background job that asks StoreService for the visits of one store within one project and gives
 * the resulting LastReport to listeners through eventBus.post, wrapped in a VisitsByStoreLoaded
 * event. Any non-success status throws HttpError, so nothing is posted and the job queue's failure
 * handling takes over. onCancel is empty, so listeners get no event when the job fails.
 */
package co.galnotor.shark.jobs;

import android.accounts.AccountManager;

import timber.log.Timber;

import co.galnotor.shark.events.VisitsByStoreLoaded;
import co.galnotor.shark.data.api.StoreService;
import co.galnotor.shark.domain.entities.LastReport;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadVisitsByStore extends NetworkJob {

    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected StoreService service;
    /**
     * Store code and project id are fixed at construction and sent unchanged to getVisitsByStore.
     */
    private String storeCode;
    private int projectId;
    private AccountManager accountManager;

    public DownloadVisitsByStore(String storeCode, int projectId) {

        // Params(6) gives this job priority 6 in the queue.
        super(new Params(6));
        this.storeCode = storeCode;
        this.projectId = projectId;

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        Response<LastReport> response = service.getVisitsByStore(storeCode, projectId).execute();

        if (!response.isSuccessful()) {
            int code = response.code();
            if (code == 404) {
                Timber.e("Error while downloading visits by store. Status code : %d: \n\t", code);
                throw new HttpError(code);
            }
            throw new HttpError(code);
        } else {

            // The parsed body is posted as received, with no checks on its contents.
            LastReport last = response.body();
            eventBus.post(new VisitsByStoreLoaded(last));
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }

    @Override
    protected int getRetryLimit() {
        return 1;
    }
}
