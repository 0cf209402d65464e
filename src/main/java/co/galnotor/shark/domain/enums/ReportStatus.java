/*
 * Maps report status strings to constants. fromType returns UNKNOWN when the string matches no
 * constant, including for null.
 */
package co.galnotor.shark.domain.enums;

public enum ReportStatus {
    REPORTED("reported"), PARTIALLY_REPORTED("partially_reported"), DISCARDED("discarded"), UNKNOWN("unknown");
    private final String type;

    ReportStatus(String type) {
        this.type = type;
    }

    public static ReportStatus fromType(String type) {
        for (ReportStatus reportStatus : values()) {
            if (reportStatus.type.equals(type)) {
                return reportStatus;
            }
        }

        return UNKNOWN;
    }

    public String getType() {
        return this.type;
    }
}
