/*
 * Static setter that assigns the report service field of a StoreSelectionAdapter.
 */
package co.galnotor.shark.adapters;

import co.galnotor.shark.network.api.StoreVisitReportService;

public final class StoreSelectionAdapterInjector {
    public static void injectReportService(StoreSelectionAdapter instance, StoreVisitReportService reportService) {
        instance.reportService = reportService;
    }
}
