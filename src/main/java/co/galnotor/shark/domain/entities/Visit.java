/*
 * Stores one visit as a Realm object that Jackson also serializes: geofenceState, showDialog,
 * store and answers are left out of the JSON, and metadata is written through
 * VisitMetadataSerializer. The full constructor gives a new visit a random UUID key, a start time
 * and device details. The no-arg constructor, which Realm needs, only sets the geofence state to
 * ENTER and hides the dialog. recordVisitClose stamps the end time and, when a location is given,
 * the end coordinates. calculateUploadProgress totals sync progress over the visit, its
 * activities' image sets and its store images, and clearSelf deletes metadata, activities and
 * store images before the visit row.
 */
package co.galnotor.shark.domain.entities;

import android.location.Location;
import android.os.Build;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.GeofenceState;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.domain.enums.VisitStatus;
import co.galnotor.shark.miscellaneous.VisitMetadataSerializer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import timber.log.Timber;
import io.realm.RealmList;
import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
import java.util.Date;
import java.util.UUID;

public class Visit extends RealmObject implements Providable {
    @PrimaryKey
    private String id;
    private Date startedAt;
    private Date currentTimestamp;
    /* On recordVisitClose, endedAt is recorded current date */
    private Date endedAt;
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    private String auditorName;
    private int auditorId;
    /**
     * Boxed, so it can hold null when set through setAssignmentId; the full constructor always
     * stores a value because it takes an int.
     */
    private Integer assignmentId;
    private int surveyId;
    private String deviceImei;
    private String deviceMac;
    private int deviceAppVersion;
    private String deviceSystemVersion;
    private String internalProjectUuid;
    /**
     * Holds a SyncStatus code; calculateUploadProgress compares it with
     * SyncStatus.SYNCED.getCode() to decide whether the visit's own 100 bytes count as done.
     */
    private int syncStatus;
    /**
     * Holds a VisitStatus code, which getVisitStatus turns into text.
     */
    private int status;
    private boolean sealed;
    private boolean active;
    @JsonSerialize(using = VisitMetadataSerializer.class)
    private VisitMetadata metadata;
    /**
     * Holds the string value of a GeofenceState; the no-arg constructor starts it at ENTER.
     */
    @JsonIgnore
    private String geofenceState;
    @JsonIgnore
    private boolean showDialog;
    /**
     * Kept next to store so the JSON still carries the store's code while store itself is ignored;
     * setStore copies the code across.
     */
    private String storeCode;
    @JsonIgnore
    private Store store;
    private RealmList<Activity> activities;
    @JsonIgnore
    private RealmList<Answer> answers;
    private RealmList<StoreImage> storeImages;

    public Visit(){
        showDialog=false;
        geofenceState=GeofenceState.ENTER.getValue();
        currentTimestamp=null;
    }

    /**
     * Chains to this() first so the geofence and dialog defaults apply here too.
     * deviceSystemVersion is read from Build.VERSION.RELEASE rather than from a parameter.
     */
    public Visit(int auditorId, String auditorName, int assignmentId, int surveyId, String imei, String internalProjectUuid,
                 int deviceAppVersion, String macAdress) {
        this();
        this.id = UUID.randomUUID().toString();
        this.startedAt = new Date();
        this.auditorId = auditorId;
        this.auditorName = auditorName;
        this.assignmentId = assignmentId;
        this.surveyId = surveyId;
        this.deviceImei = imei;
        this.internalProjectUuid = internalProjectUuid;
        this.deviceAppVersion = deviceAppVersion;
        this.deviceSystemVersion = Build.VERSION.RELEASE;
        this.deviceMac = macAdress;
    }

    /**
     * The end time is always set. With a null location the end coordinates keep their old values,
     * which are 0.0 on a visit whose end coordinates were never set.
     */
    public void recordVisitClose(Location lastLocation) {
        setEndedAt(new Date());
        Timber.i("Last location not null? %b", lastLocation != null);
        if (lastLocation != null) {
            setEndLatitude(lastLocation.getLatitude());
            setEndLongitude(lastLocation.getLongitude());
        }
    }

    /**
     * An empty store image list gives false.
     */
    public boolean hasAtLeastOneStoreImage() {
        return getStoreImages().size() >= 1;
    }

    /**
     * Example: a synced visit with one image set reporting 30 of 50 and one unsynced 200-byte
     * store image gives doneSoFar 100 + 30 = 130 and totalSize 100 + 50 + 200 = 350.
     */
    public UploadProgress calculateUploadProgress() {
        // The 100 stands for the visit record itself, so the total is never zero even with no
        // images.
        long doneSoFar = 0, totalSize = 100; // every visit has min 100 bytes.
        if (getSyncStatus() == SyncStatus.SYNCED.getCode()) doneSoFar = 100;
        for (Activity activity : getActivities()) {
            for (ImageSet imageSet : activity.getImageSets()) {
                UploadProgress progress = imageSet.calculateUploadProgress();
                doneSoFar += progress.getSyncd();
                totalSize += progress.getTotal();
            }
        }
        // Store images count by file size; an image adds to doneSoFar only when its own sync
        // status is SYNCED, so partial uploads are not counted.
        for (StoreImage storeImage: getStoreImages()) {
            totalSize += storeImage.getFileSize();
            if (storeImage.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
                doneSoFar += storeImage.getFileSize();
            }
        }
        return new UploadProgress(doneSoFar, totalSize);
    }

    /**
     * Deletes the children but keeps the visit row and its metadata, unlike clearSelf. Each list
     * is walked from the end, so if clearing an item drops it from the list, the indexes still to
     * visit do not shift.
     */
    public void clearInsides() {
        for (int j = getActivities().size() - 1; j >= 0; j--)
            getActivities().get(j).clearSelf();
        for (int j = getStoreImages().size() - 1; j >= 0; j--)
            getStoreImages().get(j).clearSelf();
    }

    /**
     * Must run inside a Realm write transaction, since deleteFromRealm requires one. Metadata and
     * children are cleared first because once the visit is deleted its links can no longer be
     * followed.
     */
    public void clearSelf() {
        if (getMetadata() != null) getMetadata().clearSelf();
        for (int j = getActivities().size() - 1; j >= 0; j--) getActivities().get(j).clearSelf();
        for (int j = getStoreImages().size() - 1; j >= 0; j--) getStoreImages().get(j).clearSelf();
        deleteFromRealm();
    }

    public RealmList<Activity> getActivities() {
        return activities;
    }

    public RealmList<Answer> getAnswers() {
        return answers;
    }

    public Integer getAssignmentId() {
        return assignmentId;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public Date getCurrentTimestamp() {
        return currentTimestamp;
    }

    public int getDeviceAppVersion() {
        return deviceAppVersion;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceSystemVersion() {
        return deviceSystemVersion;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public Date getEndedAt() {
        return endedAt;
    }

    public String getGeofenceState() {
        return geofenceState;
    }

    public String getId() {
        return id;
    }

    public String getInternalProjectUuid() {
        return internalProjectUuid;
    }

    public VisitMetadata getMetadata() {
        return metadata;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public int getStatus() {
        return status;
    }

    public Store getStore() {
        return store;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public RealmList<StoreImage> getStoreImages() {
        return storeImages;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    /**
     * Maps the stored int code through VisitStatus.fromCode and returns that constant's toString.
     */
    public String getVisitStatus() {
        return VisitStatus.fromCode(status).toString();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isSealed() {
        return sealed;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActivities(RealmList<Activity> activities) {
        this.activities = activities;
    }

    public void setAnswers(RealmList<Answer> answers) {
        this.answers = answers;
    }

    public void setAssignmentId(Integer assignmentId) {
        this.assignmentId = assignmentId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setCurrentTimestamp(Date currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public void setDeviceAppVersion(int deviceAppVersion) {
        this.deviceAppVersion = deviceAppVersion;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceSystemVersion(String deviceSystemVersion) {
        this.deviceSystemVersion = deviceSystemVersion;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndedAt(Date endedAt) {
        this.endedAt = endedAt;
    }

    public void setGeofenceState(String geofenceState) {
        this.geofenceState = geofenceState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalProjectUuid(String internalProjectUuid) {
        this.internalProjectUuid = internalProjectUuid;
    }

    public void setMetadata(VisitMetadata metadata) {
        this.metadata = metadata;
    }

    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads store.getCode(), so a null store throws NullPointerException before storeCode changes.
     * Both fields change together here; calling setStoreCode on its own lets them disagree.
     */
    public void setStore(Store store) {
        this.store = store;
        this.setStoreCode(store.getCode());
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreImages(RealmList<StoreImage> storeImages) {
        this.storeImages = storeImages;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
