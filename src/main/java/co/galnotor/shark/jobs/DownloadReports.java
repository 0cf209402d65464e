/*
 * Downloads the report list, attaches the locally stored Visit to each report whose visit id
 * matches, and passes the list to the event bus's e method inside ReportsDownloaded. Reports are
 * not written to Realm. A failed response throws HttpError, and the Realm is closed in finally.
 */
package co.galnotor.shark.jobs;

import util.log.Logger;

import co.galnotor.shark.app.AppComponent;
import co.galnotor.shark.events.ReportsDownloadCancelled;
import co.galnotor.shark.events.ReportsDownloaded;
import co.galnotor.shark.network.api.ReportService;
import co.galnotor.shark.domain.dtos.Report;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadReports extends NetworkJob {

    @Inject
    protected transient EventBus eventBus;
    @Inject
    protected transient ReportService reportService;

    /**
     * Set only by the int constructor; stays null when the no-arg constructor is used.
     */
    private Integer assignmentId;

    /**
     * Priority 6.
     */
    public DownloadReports() {
        super(new Params(6));
    }

    /**
     * Calls this() first, so both constructors share the same Params.
     */
    public DownloadReports(int assignmentId) {
        this();
        this.assignmentId = assignmentId;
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
        // With no Realm available the job returns without a request or event.
        if (realm == null) {
            return;
        }

        try {
            Logger.debug("Downloading Report List");
            Response<List<Report>> res = reportService.getReports().execute();


            if (!res.isSuccessful()) {
                int statusCode = res.code();
                Logger.error("Error while downloading reports . Status code : %d: \n\t", statusCode);
                throw new HttpError(statusCode);
            }

            List<Report> reports = res.body();
            Logger.debug("Report data fetched.");

            // A report whose visit id is 15, with no Visit 15 stored, keeps its visit unset and is
            // still included in the event.
            for(Report r : reports) {
                final Visit visit = realm.where(Visit.class).a("id", r.getVisitId()).g();
                if (visit != null) {
                    r.setVisit(visit);
                }
            }



                eventBus.e(new ReportsDownloaded(reports));

        } finally {
            realm.close();
        }

    }

    /**
     * Ignores the reason and throwable and only sends ReportsDownloadCancelled.
     */
    @Override
    protected void onCancel(int i, Throwable throwable) {
        eventBus.e(new ReportsDownloadCancelled());
    }

    @Override
    void onRetryCallback(Throwable throwable, int runCount, int maxRunCount) {

    }
}
