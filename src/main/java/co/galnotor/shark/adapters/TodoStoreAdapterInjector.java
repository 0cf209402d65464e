package co.galnotor.shark.adapters;

import co.galnotor.shark.network.api.StoreVisitReportService;

import io.realm.Realm;

/**
 * Writes the realm and report service straight into the adapter's package-visible fields.
 */
public final class TodoStoreAdapterInjector {
    public static void injectRealm(TodoStoreAdapter instance, Realm realm) {
        instance.realm = realm;
    }

    public static void injectReportService(TodoStoreAdapter instance, StoreVisitReportService reportService) {
        instance.reportService = reportService;
    }
}
