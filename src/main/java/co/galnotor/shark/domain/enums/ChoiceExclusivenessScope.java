/*
 * Maps exclusiveness scope strings or ordinal indexes to constants.
 */
package co.galnotor.shark.domain.enums;

public enum ChoiceExclusivenessScope {
  CHOICE("choice"), QUESTION("question");

    private final String choiceExclusivenessScope;

    ChoiceExclusivenessScope(String scope) {
        this.choiceExclusivenessScope = scope;
    }

    /**
     * Returns CHOICE when no string matches.
     */
    public static ChoiceExclusivenessScope fromScope(String scope) {
        for (ChoiceExclusivenessScope cScope : values()) {
            if (cScope.choiceExclusivenessScope.equals(scope)) {
                return cScope;
            }
        }

        return CHOICE;
    }

    /**
     * Indexes by declaration order, so 0 is CHOICE and 1 is QUESTION; any other value throws
     * ArrayIndexOutOfBoundsException, and reordering the constants changes the result.
     */
    public static ChoiceExclusivenessScope fromScope(int scope) {
        return ChoiceExclusivenessScope.values()[scope];
    }

    public String getChoiceExclusivenessScope() {
        return this.choiceExclusivenessScope;
    }
}
