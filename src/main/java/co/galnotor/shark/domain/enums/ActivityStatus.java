/*
 * Maps activity status strings to constants. fromStatus compares each constant's string in order
 * and falls back to NEW for unknown or null input, since equals(null) is false.
 */
package co.galnotor.shark.domain.enums;

public enum ActivityStatus {
    NEW("new"), PARTIAL("partial"), COMPLETED("completed"), SEALED("sealed");
    private final String status;

    ActivityStatus(String status) {
        this.status = status;
    }

    public static ActivityStatus fromStatus(String status) {
        for (ActivityStatus activityStatus : values()) {
            if (activityStatus.status.equals(status)) {
                return activityStatus;
            }
        }

        return NEW;
    }

    public String getStatus() {
        return this.status;
    }
}
