/*
 * Maps phrase type strings to constants. fromType treats any unmatched or null string as HTML.
 */
package co.galnotor.shark.domain.enums;

public enum PhraseType {
    PLAIN("plain"), HTML("html");
    private final String type;

    PhraseType(String type) {
        this.type = type;
    }

    public static PhraseType fromType(String type) {
        for (PhraseType phraseType : values()) {
            if (phraseType.type.equals(type)) {
                return phraseType;
            }
        }

        return HTML;
    }

    public String toType() {
        return this.type;
    }
}
