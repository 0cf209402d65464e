package co.galnotor.shark.event;

import co.galnotor.shark.domain.dtos.ReportList;

import java.util.List;

/**
 * Wraps a List of the nested ReportList.VisitedStore type; the list reference is kept as passed,
 * without copying, so changes show on both sides.
 */
public class VisitedStoreListHolder {
    private List<ReportList.VisitedStore> visitedStores;

    public VisitedStoreListHolder(List<ReportList.VisitedStore> visitedStores) {
        this.visitedStores = visitedStores;
    }

    public List<ReportList.VisitedStore> getVisitedStores() {
        return visitedStores;
    }
}
