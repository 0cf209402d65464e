/*
 * Maps entry type strings, constants and ordinal indexes to one another. Both string lookups and
 * index lookups fall back to SINGLE_CHOICE.
 */
package co.galnotor.shark.domain.enums;

public enum EntryType {
    INFORMATION("information"),
    SORT("sort"),
    RATIO("ratio"),
    SCALE("scale"),
    SINGLE_CHOICE("single_choice"),
    MULTI_CHOICE("multi_choice"),
    SINGLE_INPUT("single_input"),
    MULTI_INPUT("multi_input"),
    COMBO("combo");

    private final String type;

    EntryType(String type) {
        this.type = type;
    }

    public static EntryType fromType(String type) {
        for (EntryType entryType : values()) {
            if (entryType.type.equals(type)) {
                return entryType;
            }
        }

        return SINGLE_CHOICE;
    }

    /**
     * Looks the constant up by ordinal, so stored indexes depend on the declaration order above;
     * an index outside 0 to 8 throws.
     */
    public static EntryType getType(int type) {
        return EntryType.values()[type];
    }

    /**
     * Returns the ordinal; the fallback 4 is SINGLE_CHOICE's position (INFORMATION 0, SORT 1,
     * RATIO 2, SCALE 3), matching fromType's default.
     */
    public static int getIndexOfType(EntryType t) {
        int i = 0;
        for (EntryType entryType : values()) {
            if (entryType.equals(t)) {
                return i;
            }
            i++;
        }

        return 4;
    }

    public static int getIndexOfType(String t) {
        int i = 0;
        for (EntryType entryType : values()) {
            if (entryType.type.equals(t)) {
                return i;
            }
            i++;
        }

        return 4;
    }

    public String getType() {
        return this.type;
    }
}
