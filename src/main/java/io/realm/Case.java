package io.realm;

/**
 * Case sensitivity setting.
 */
public enum Case {
    /**
     * Each constant stores whether matching is case sensitive; d() returns it.
     */
    SENSITIVE(true),

    INSENSITIVE(false);

    private final boolean q;

    Case(boolean q) {
        this.q = q;
    }

    /**
     * Returns true for the case sensitive setting.
     */
    public boolean d() {
        return q;
    }
}
