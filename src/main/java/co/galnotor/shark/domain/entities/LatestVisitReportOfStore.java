/*
 * Carries the result of a lookup for a store's latest visit as a plain mutable bean with no Realm
 * backing: whether the store and a visit exist, the project id and a report URL. The four values
 * are independent, and setting one never changes another.
 */
package co.galnotor.shark.domain.entities;

public class LatestVisitReportOfStore
{
    private boolean storeExists;
    private int projectId;
    private boolean visitExists;
    private String reportUrl;

    public int getProjectId()
    {
        return projectId;
    }

    public String getReportUrl()
    {
        return reportUrl;
    }

    public boolean isStoreExists()
    {
        return storeExists;
    }

    public boolean isVisitExists()
    {
        return visitExists;
    }

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    public void setReportUrl(String reportUrl)
    {
        this.reportUrl = reportUrl;
    }

    public void setStoreExists(boolean storeExists)
    {
        this.storeExists = storeExists;
    }

    public void setVisitExists(boolean visitExists)
    {
        this.visitExists = visitExists;
    }
}
