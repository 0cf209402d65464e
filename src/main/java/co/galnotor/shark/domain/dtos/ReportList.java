/*
 * Models a nested report listing as plain mutable beans: a top-level list of visited stores, each
 * carrying its store code and name, a status string, objection counts, dates and its own list of
 * reports. Report classifies itself by comparing its type string with the strings from ReportType.
 * VisitedStore derives a display date by preferring its own reportedAt over the image-set date.
 * The Jackson JsonIgnore annotation keeps that derived date out of JSON binding.
 */
package co.galnotor.shark.domain.dtos;

import co.galnotor.shark.domain.enums.ReportType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.List;

/**
 * Top-level holder whose only state is the visited-store list. The list is stored and returned by
 * reference, not copied, so callers share and can mutate the same list.
 */
public class ReportList {
    private List<VisitedStore> visitedStores;

    public List<VisitedStore> getVisitedStores() {
        return visitedStores;
    }

    public void setVisitedStores(List<VisitedStore> visitedStores) {
        this.visitedStores = visitedStores;
    }

    /**
     * One report entry with plain value fields set through setters; the type string decides which
     * of the two classification checks returns true.
     */
    public static class Report{
        private String url;
        private String shareUrl;
        private Date reportedAt;
        private int assignmentId;
        private String visitId;
        private Date startedAt;
        private boolean isDiscarded;
        private int id;
        private String imageSetId;
        private String imageSetType;
        /**
         * Compared against ReportType strings by isImagesetReport and isVisitReport.
         */
        private String type;

        public int getAssignmentId() {
            return assignmentId;
        }

        public int getId() {
            return id;
        }

        public String getImageSetId() {
            return imageSetId;
        }

        public String getImageSetType() {
            return imageSetType;
        }

        public Date getReportedAt() {
            return reportedAt;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public Date getStartedAt() {
            return startedAt;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVisitId() {
            return visitId;
        }

        public boolean isDiscarded() {
            return isDiscarded;
        }

        /**
         * Compares the stored type with the IMAGESET type string. The type must be set first,
         * because a null type throws NullPointerException here; a type equal to the VISIT string
         * returns false.
         */
        public boolean isImagesetReport() {
           return getType().equals(ReportType.IMAGESET.getType());
        }

        /**
         * Same check as above against the VISIT string, with the same non-null requirement. When
         * the type matches neither string, both checks return false.
         */
        public boolean isVisitReport() {
            return getType().equals(ReportType.VISIT.getType());
        }

        public void setAssignmentId(int assignmentId) {
            this.assignmentId = assignmentId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageSetId(String imageSetId) {
            this.imageSetId = imageSetId;
        }

        public void setImageSetType(String imageSetType) {
            this.imageSetType = imageSetType;
        }

        public void setIsDiscarded(boolean discarded) {
            isDiscarded = discarded;
        }

        public void setReportedAt(Date reportedAt) {
            this.reportedAt = reportedAt;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setStartedAt(Date startedAt) {
            this.startedAt = startedAt;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }
    }

    /**
     * One store in the list, carrying its own reports plus status, objection counts and the two
     * dates used for display.
     */
    public static class VisitedStore{
        private Date reportedAt;
        private Date startedAt;
        private String storeCode;
        private String storeName;
        private List<Report> reports;
        private String reportStatus;
        private int objectionCount;
        private int inreviewObjectionsCount;
        /**
         * Fallback date read by getDisplayReportedAt when reportedAt is null.
         */
        private Date imageSetReportedAt;

        /**
         * Prefers reportedAt and falls back to imageSetReportedAt. With reportedAt null and
         * imageSetReportedAt set, the image-set date is returned; if both are null the result is
         * null. JsonIgnore keeps this derived value out of Jackson serialization.
         */
        @JsonIgnore
        public Date getDisplayReportedAt() {
            return getReportedAt() != null ? getReportedAt() : getImageSetReportedAt();
        }

        public Date getImageSetReportedAt() {
            return imageSetReportedAt;
        }

        public int getInreviewObjectionsCount() {
            return inreviewObjectionsCount;
        }

        public int getObjectionCount() {
            return objectionCount;
        }

        public String getReportStatus() {
            return reportStatus;
        }

        public Date getReportedAt() {
            return reportedAt;
        }

        public List<Report> getReports() {
            return reports;
        }

        public Date getStartedAt() {
            return startedAt;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setImageSetReportedAt(Date imageSetReportedAt) {
            this.imageSetReportedAt = imageSetReportedAt;
        }

        public void setInreviewObjectionsCount(int inreviewObjectionsCount) {
            this.inreviewObjectionsCount = inreviewObjectionsCount;
        }

        public void setObjectionCount(int objectionCount) {
            this.objectionCount = objectionCount;
        }

        public void setReportStatus(String reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setReportedAt(Date reportedAt) {
            this.reportedAt = reportedAt;
        }

        public void setReports(List<Report> reports) {
            this.reports = reports;
        }

        public void setStartedAt(Date startedAt) {
            this.startedAt = startedAt;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
