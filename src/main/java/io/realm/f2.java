package io.realm;

/**
 * Ascending or descending sort order.
 */
public enum f2 {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * True only for ASCENDING, so d() returns false for DESCENDING.
     */
    private final boolean q;

    f2(boolean ascending) {
        this.q = ascending;
    }

    // True for ascending order.
    public boolean d() {
        return q;
    }
}
