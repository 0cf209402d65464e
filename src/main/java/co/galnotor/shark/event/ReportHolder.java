/*
 * Wraps one LatestVisitReportOfStore entity, keeping the reference as passed; it has no Payload
 * interface and no setter.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.LatestVisitReportOfStore;

public class ReportHolder {
    private LatestVisitReportOfStore report;

    public ReportHolder(LatestVisitReportOfStore report) {
        this.report = report;
    }

    public LatestVisitReportOfStore getReport() {
        return report;
    }
}
