/*
 * Maps activity type strings to constants. fromType scans all values and returns BOTH when nothing
 * matches, including for null.
 */
package co.galnotor.shark.domain.enums;

public enum ActivityType {
    IMAGE("image"), QUESTIONNAIRE("questionnaire"), BOTH("both"), EITHER("either");
    private final String type;

    ActivityType(String type) {
        this.type = type;
    }

    public static ActivityType fromType(String type) {
        for (ActivityType activityType : values()) {
            if (activityType.type.equals(type)) {
                return activityType;
            }
        }

        return BOTH;
    }

    public String getType() {
        return this.type;
    }
}
