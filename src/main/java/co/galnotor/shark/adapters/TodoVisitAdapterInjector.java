package co.galnotor.shark.adapters;

import co.galnotor.shark.network.api.StoreVisitReportService;

import io.realm.Realm;

/**
 * Writes the realm and report service straight into the adapter's package-visible fields.
 */
public final class TodoVisitAdapterInjector {
    public static void injectRealm(TodoVisitAdapter instance, Realm realm) {
        instance.realm = realm;
    }

    public static void injectReportService(TodoVisitAdapter instance, StoreVisitReportService reportService) {
        instance.reportService = reportService;
    }
}
