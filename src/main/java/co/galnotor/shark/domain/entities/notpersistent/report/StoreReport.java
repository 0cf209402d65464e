/*
 * Mutable holder pairing a store name with a list of ReportVisitStatus entries. The setter keeps
 * the given list reference and the getter returns that same reference, so both sides share one
 * list.
 */
package co.galnotor.shark.domain.entities.notpersistent.report;

import java.util.List;

public class StoreReport {
    private String storeName;
    private List<ReportVisitStatus> visitStatusList;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<ReportVisitStatus> getVisitStatusList() {
        return visitStatusList;
    }

    public void setVisitStatusList(List<ReportVisitStatus> visitStatusList) {
        this.visitStatusList = visitStatusList;
    }
}
