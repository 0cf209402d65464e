package co.galnotor.shark.adapters;

import co.galnotor.shark.network.api.StoreVisitReportService;

import io.realm.w0;

/**
 * Writes the realm and report service straight into the adapter's package-visible fields.
 */
public final class TodoStoreAdapterInjector implements e.b_2<TodoStoreAdapter> {
    public static void injectRealm(TodoStoreAdapter instance, w0 realm) {
        instance.realm = realm;
    }

    public static void injectReportService(TodoStoreAdapter instance, StoreVisitReportService reportService) {
        instance.reportService = reportService;
    }
}
