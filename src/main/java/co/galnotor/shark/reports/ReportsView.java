/*
 * Screen callbacks for the reports list: showing one report, hiding progress, the empty state, and
 * supplying the report id put into the download request.
 */
package co.galnotor.shark.reports;

import co.galnotor.shark.domain.dtos.ReportList;
import co.galnotor.shark.ui.mvp.base.MvpView;

import java.util.List;

public interface ReportsView extends MvpView {
    void showReport(String name, int id, String filepath, String filename, String columnName, boolean forceDownload);

    void hideProgress();

    void showNoReports();

    void showReports(List<ReportList.VisitedStore> list);

    int getReportId();
}
