package io.realm;

/**
 * Ascending or descending sort order.
 */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    /**
     * True only for ASCENDING, so getValue() returns false for DESCENDING.
     */
    private final boolean value;

    Sort(boolean ascending) {
        this.value = ascending;
    }

    // True for ascending order.
    public boolean getValue() {
        return value;
    }
}
