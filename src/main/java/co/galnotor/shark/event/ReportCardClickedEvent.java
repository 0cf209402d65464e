package co.galnotor.shark.event;

/**
 * Posted when a report card is clicked. targetId is the visit id, or the image set id when
 * imageSet is true.
 */
public class ReportCardClickedEvent {
    private final String shareUrl;
    private final String reportName;
    private final String url;
    private final String targetId;
    private final boolean imageSet;

    public ReportCardClickedEvent(String shareUrl, String reportName, String url, String targetId, boolean imageSet) {
        this.shareUrl = shareUrl;
        this.reportName = reportName;
        this.url = url;
        this.targetId = targetId;
        this.imageSet = imageSet;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getReportName() {
        return reportName;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isImageSet() {
        return imageSet;
    }
}
