/*
 * Plain mutable holder for two existence flags, a project id and a report URL, with one getter and
 * one setter per field and no checks. Until a setter is called, each field keeps its Java default:
 * false, 0 or null.
 */
package co.galnotor.shark.domain.entities;

public class LastReport {

    private boolean storeExists;
    private boolean visitExists;

    private int projectId;
    private String reportUrl;

    public boolean isStoreExists() {
        return storeExists;
    }

    public void setStoreExists(boolean storeExists) {
        this.storeExists = storeExists;
    }

    public boolean isVisitExists() {
        return visitExists;
    }

    public void setVisitExists(boolean visitExists) {
        this.visitExists = visitExists;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
