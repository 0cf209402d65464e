/*
 * Maps input type strings to constants, with unmatched or null strings becoming TEXT. toType
 * returns the string a constant was built with.
 */
package co.galnotor.shark.domain.enums;

public enum InputType {
    NUMERIC("numeric"),
    TEXT("text"),
    DECIMAL("decimal"),
    INTEGER("integer"),
    DATE("date"),
    EMAIL("email"),
    PHONE("phone"),
    CUSTOM("custom");

    private final String type;

    InputType(String type) {
        this.type = type;
    }

    public static InputType fromType(String type) {
        for (InputType inputType : values()) {
            if (inputType.type.equals(type)) {
                return inputType;
            }
        }

        return TEXT;
    }

    public String toType() {
        return this.type;
    }
}
