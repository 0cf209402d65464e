package co.galnotor.shark.helpers;

/**
 * Reacts to the system running low on memory.
 */
public final class MemoryHelper {

    private MemoryHelper() {
    }

    /**
     * Records the low-memory state, so reports sent afterwards show it.
     */
    public static void onLowMemory() {
        AnalyticsLogger2.logLowMemory();
    }
}
