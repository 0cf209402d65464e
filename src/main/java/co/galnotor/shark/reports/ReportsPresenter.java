/*
 * Starts a background report download and shows its outcome. downloadReports registers on the
 * event bus, then either enqueues a unique DownloadReports work request for the view's report id
 * or, when offline or a download is already pending, shows the empty state. The two sticky
 * subscribers clear the in-progress flag and update the view when a failure event or a
 * visited-store list arrives. The flag and the bus registration are the state these steps share.
 */
package co.galnotor.shark.reports;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import co.galnotor.shark.event.ReportsDownloadFailedEvent;
import co.galnotor.shark.event.VisitedStoreListHolder;
import co.galnotor.shark.helpers.WorkRequestFactory;
import co.galnotor.shark.ui.mvp.base.BasePresenter;
import co.galnotor.shark.workers.DownloadReports;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportsPresenter<V extends ReportsView> extends BasePresenter<V> {
    private final EventBus eventBus;
    private final WorkManager workManager;
    /**
     * Prevents a second enqueue while one is pending; cleared by either result subscriber.
     */
    private boolean downloadInProgress;

    @Inject
    public ReportsPresenter(WorkManager workManager, EventBus eventBus) {
        this.workManager = workManager;
        this.eventBus = eventBus;
        downloadInProgress = false;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bindView(V mvpView) {
        super.attachView(mvpView);
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void showReport(String name, int id, String file, String filename, String mimetype, boolean showInvoice) {
        getView().showReport(name, id, file, filename, mimetype, showInvoice);
    }

    public void downloadReports() {
        // EventBus throws when one subscriber registers twice, so this check lets downloadReports
        // be called repeatedly.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        if (!downloadInProgress && getView().isOnline()) {
            getView().showBlockingProgress(true);
            downloadInProgress = true;
            OneTimeWorkRequest request = WorkRequestFactory.createOneTimeRequestWithData(DownloadReports.class, new Data.Builder().putInt("id", getView().getReportId()).build());
            // REPLACE cancels any still-queued work under the same unique name and runs this
            // request instead.
            workManager.enqueueUniqueWork("downloadReportsWorker", ExistingWorkPolicy.REPLACE, request);
        } else {
            getView().dismissProgress();
            getView().hideProgress();
            getView().showNoReports();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reportsDownloadFailed(ReportsDownloadFailedEvent event) {
        eventBus.removeStickyEvent(event);
        downloadInProgress = false;
        getView().dismissProgress();
        getView().hideProgress();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void reportsDownloaded(VisitedStoreListHolder event) {
        eventBus.removeStickyEvent(event);
        downloadInProgress = false;
        getView().dismissProgress();
        // An empty visited-store list shows the no-reports state rather than an empty list.
        if (event.getVisitedStores().size() > 0) {
            getView().showReports(event.getVisitedStores());
        } else {
            getView().showNoReports();
        }
    }
}
