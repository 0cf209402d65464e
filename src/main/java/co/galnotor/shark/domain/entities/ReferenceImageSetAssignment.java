/*
 * A Realm-stored record that links a reference image set to a survey, activity category, store
 * pool, store, display type, SKU group, QR code and store code. The static query builder selects
 * the records that apply to a given context, where 0 or "" in a field matches every value. The
 * constructor and the null-to-"" setters keep the string key fields non-null, so that the query's
 * "" branch can find unset values. The selected and remotePhoto fields are skipped by Jackson and
 * are filled only through their setters.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.TextHelper;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import io.realm.annotations.PrimaryKey;
import java.util.Date;

public class ReferenceImageSetAssignment extends RealmObject implements Providable {

    @PrimaryKey
    private int id;

    private int activityCategoryId;

    private int storePoolId;

    private int storeId;

    private int surveyId;

    private String skuGroupId;

    private String displayType;

    private String qrCode;

    private String visualContentId;

    private String planogram;

    private String storeCode;

    private Date createdAt;

    private String displayName;

    private String title;

    private String description;

    /**
     * The mosaic is mapped from JSON, unlike remotePhoto below, which is set only in code.
     */
    private RemotePhoto mosaic;

    /**
     * This is selection state, set only through setSelected and never read from or written to
     * JSON.
     */
    @JsonIgnore
    private boolean selected;

    @JsonIgnore
    private RemotePhoto remotePhoto;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The string keys used by the query start as "", so an unset key acts as a wildcard rather
     * than a null; planogram is not defaulted.
     */
    public ReferenceImageSetAssignment() {
        skuGroupId = "";
        visualContentId = "";
        storeCode = "";
        displayType = "";
        qrCode = "";
    }

    public RemotePhoto getMosaic() {
        return mosaic;
    }

    public void setMosaic(RemotePhoto mosaic) {
        this.mosaic = mosaic;
    }

    public RemotePhoto getRemotePhoto() {
        return remotePhoto;
    }

    public void setRemotePhoto(RemotePhoto remotePhoto) {
        this.remotePhoto = remotePhoto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityCategoryId() {
        return activityCategoryId;
    }

    public void setActivityCategoryId(int activityCategoryId) {
        this.activityCategoryId = activityCategoryId;
    }

    public int getStorePoolId() {
        return storePoolId;
    }

    public void setStorePoolId(int storePoolId) {
        this.storePoolId = storePoolId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public String getSkuGroupId() {
        return skuGroupId;
    }

    public void setSkuGroupId(String skuGroupId) {
        // Null is stored as "" so that a missing group matches the query's empty-string wildcard
        // test.
        this.skuGroupId = skuGroupId == null ? "" : skuGroupId;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType == null ? "" : displayType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode == null ? "" : qrCode;
    }

    public String getVisualContentId() {
        return visualContentId;
    }

    public void setVisualContentId(String visualContentId) {
        this.visualContentId = visualContentId == null ? "" : visualContentId;
    }

    public String getPlanogram() {
        return planogram;
    }

    public void setPlanogram(String planogram) {
        this.planogram = planogram;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        // Null is stored as "", as with the other key fields tested by the query.
        this.storeCode = storeCode == null ? "" : storeCode;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisplayName() {
        // Falls back to title when displayName is null or empty, so displayName "" with title
        // "Shelf A" returns "Shelf A"; the result is null if both are unset.
        return TextHelper.isNullOrEmpty(displayName) ? title : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Each filter also matches the wildcard value (0 or "") stored on generic assignments
    @JsonIgnore
    public static RealmQuery<ReferenceImageSetAssignment> getReferenceAssignmentQuery(
            Realm realm, int surveyId, Integer activityCategoryId, String displayType,
            String groupId, int[] storePoolIds, String storeCode, String qrCode) {

        // The pool IDs are copied into a boxed array with 0 in front, so pool-less records always
        // match: {4, 7} becomes {0, 4, 7}, and an empty array becomes {0}, which matches only
        // pool-less records. A null array fails at .length.
        Integer[] storePoolIdsInt = new Integer[storePoolIds.length + 1];
        storePoolIdsInt[0] = 0;

        for (int i = 0; i < storePoolIds.length; i++) {
            storePoolIdsInt[i + 1] = storePoolIds[i];
        }

        // Each group is an OR of the exact value and its wildcard, and the groups and the
        // storePoolId IN test are ANDed together. The query is returned unexecuted, so the caller
        // decides how to sort and fetch the results.
        RealmQuery<ReferenceImageSetAssignment> query = realm.where(ReferenceImageSetAssignment.class).beginGroup()
                .equalTo("surveyId", surveyId).or().equalTo("surveyId", 0).endGroup().
                        beginGroup().equalTo("activityCategoryId", activityCategoryId).or().
                        equalTo("activityCategoryId", 0).endGroup().
                        beginGroup().equalTo("displayType", displayType).or().
                        equalTo("displayType", "").endGroup().
                        beginGroup().equalTo("skuGroupId", groupId).or().
                        equalTo("skuGroupId", "").endGroup().
                        beginGroup().equalTo("storeCode", storeCode).or().
                        equalTo("storeCode", "").endGroup().
                        beginGroup().equalTo("qrCode", qrCode).or().
                        equalTo("qrCode", "").endGroup().in("storePoolId", storePoolIdsInt);

        return query;
    }

    /**
     * Realm only allows this on a managed object inside a write transaction, and it does not
     * delete the linked mosaic or remotePhoto.
     */
    public void clearSelf() {
        deleteFromRealm();
    }
}
