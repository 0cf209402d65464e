package co.galnotor.shark.adapters;

import co.galnotor.shark.network.api.StoreVisitReportService;

import io.realm.w0;

/**
 * Writes the realm and report service straight into the adapter's package-visible fields.
 */
public final class TodoVisitAdapterInjector implements e.b_2<TodoVisitAdapter> {
    public static void injectRealm(TodoVisitAdapter instance, w0 realm) {
        instance.realm = realm;
    }

    public static void injectReportService(TodoVisitAdapter instance, StoreVisitReportService reportService) {
        instance.reportService = reportService;
    }
}
