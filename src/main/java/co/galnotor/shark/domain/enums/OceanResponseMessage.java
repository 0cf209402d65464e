/*
 * Maps server response message strings to constants.
 */
package co.galnotor.shark.domain.enums;

public enum OceanResponseMessage {
    SUCCESS("success"),
    PASSWORD_WRONG("password_wrong"),
    PASSWORD_MISMATCH("password_mismatch");

    private final String message;

    OceanResponseMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike most lookups here, this returns null for an unknown message, so callers must check
     * for null before using the result.
     */
    public static OceanResponseMessage fromMessage(String message) {
        for (OceanResponseMessage oceanResponseMessage : values()) {
            if (oceanResponseMessage.message.equals(message)) {
                return oceanResponseMessage;
            }
        }

        return null;
    }

    public String toMessage() {
        return this.message;
    }
}
