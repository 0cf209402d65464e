package co.galnotor.shark.domain.enums;

/**
 * Kinds of report, by the type string a report carries.
 */
public enum ReportType {
    IMAGESET("imageset"),
    VISIT("visit");

    private final String type;

    ReportType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
