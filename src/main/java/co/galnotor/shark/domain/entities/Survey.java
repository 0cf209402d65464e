/*
 * Keeps a survey's configuration as a Realm row keyed by an integer id, filled from JSON through
 * Jackson names. It holds permission flags, GPS settings, the store-image policy, visit sealing
 * settings, reminder texts and child lists of activity categories, answer hints and attachments.
 * Static helpers ask a Realm whether a survey exists, by id or by name. getCameraConfig falls back
 * to one shared default built from SharkConfig when no camera config is stored. clearSelf cascades
 * deletion into the categories and attachments before deleting the survey itself. The realmGet$
 * and realmSet$ overrides read and write the fields directly.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.SharkConfig;
import co.galnotor.shark.helpers.CollectionUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.n2;

import io.realm.annotations.PrimaryKey;
public class Survey extends RealmObject implements n2 {

    @JsonIgnore
    private static CameraConfig DEFAULT_CAMERA_CONFIG;

    @PrimaryKey
    private int id;
    private String key;
    private String name;
    private String description;
    private String gpsStrictness;
    private int gpsFrequency;
    private boolean canSendImageSets;
    private boolean canAddMultipleVisit;
    private boolean canSendActivities;
    private boolean canDeviceReceiveReports;
    private boolean showGuide;
    private String storeImageStatus;
    private String internalProjectUuid;
    private boolean canSelectReferenceImageSet;

    /**
     * Jackson fills this field from the JSON key "visit_status_active" instead of the field name.
     */
    @JsonProperty("visit_status_active")
    private boolean isVisitStatusActive;

    private String visitSealStrategy;
    private int visitSealInterval;
    private CameraConfig cameraConfig;
    private boolean hybrid;

    public int getHourOfTodoNotification() {
        return hourOfTodoNotification;
    }

    public void setHourOfTodoNotification(int hourOfTodoNotification) {
        this.hourOfTodoNotification = hourOfTodoNotification;
    }

    @JsonProperty("todo_notification_hour")

    private int hourOfTodoNotification;

    @JsonProperty("todo_notification_active")
    private Boolean shouldBeSentTodoNotification;


    /**
     * Read from "multiple_daily_visit_enabled"; it is a primitive, so a missing key leaves it
     * false.
     */
    @JsonProperty("multiple_daily_visit_enabled")
    private boolean multipleDailyVisitEnabled;

    /**
     * Only isContinuousPhotoshootEnabled and setContinuousPhotoshootEnabled touch this field, and
     * they go through the realm accessors.
     */
    private boolean continuous_photoshoot_enabled;

    /**
     * Owned child lists; clearSelf cascades into activityCategories and attachments only.
     */
    private RealmList<ActivityCategory> activityCategories;
    private RealmList<AnswerHint> answerHints;
    private RealmList<Attachment> attachments;

    private String initialReminderMessage;
    private String initialReminderMessageTitle;
    private String finalReminderMessage;
    private String finalReminderMessageTitle;

    public Survey() {
    }

    /**
     * Built on the first call from the SharkConfig default capture and image settings, then
     * reused, so later changes to those defaults do not reach a config that is already built.
     */
    private static CameraConfig getDefaultCameraConfig() {
        if (DEFAULT_CAMERA_CONFIG == null)
            DEFAULT_CAMERA_CONFIG = new CameraConfig(
                    SharkConfig.defaultCaptureSettings.getAspectRatio(),
                    SharkConfig.defaultImageSettings.getMinZoom(),
                    SharkConfig.defaultImageSettings.getMaxZoom(),
                    SharkConfig.defaultCaptureSettings.getMaxBitrate(),
                    SharkConfig.defaultCaptureSettings.getMinBitrate(),
                    SharkConfig.defaultImageSettings.isEnabled(),
                    SharkConfig.defaultCaptureSettings.getMinWidth(),
                    SharkConfig.defaultCaptureSettings.getMaxWidth(),
                    SharkConfig.defaultCaptureSettings.getRetryCount(),
                    SharkConfig.defaultCaptureSettings.isStabilization()
            );

        return DEFAULT_CAMERA_CONFIG;
    }

    /**
     * True when no stored Survey has this id, judged by CollectionUtils.isNullOrEmpty on the query
     * result; for example, id 7 with no such row gives true.
     */
    public static boolean isSurveyMissing(Realm realm, int surveyId) {
        return CollectionUtils.isNullOrEmpty(
                realm.where(Survey.class).equalTo("id", surveyId).findAll()
        );
    }

    /**
     * Matches the exact name; two surveys sharing the name still count as present, and only zero
     * matches give true.
     */
    public static boolean isSurveyMissing(Realm realm, String surveyName) {
        return CollectionUtils.isNullOrEmpty(
                realm.where(Survey.class).equalTo("name", surveyName).findAll()
        );
    }

    /**
     * Walks from the last index down, so that if a child's clearSelf removes it from this list,
     * the indices still to visit stay valid; a list of size 3 is visited at 2, 1 and 0.
     */
    public void clearSelf() {
        for (int i = getActivityCategories().size() - 1; i >= 0; i--) {
            getActivityCategories().get(i).clearSelf();
        }
        for (int i = getAttachments().size() - 1; i >= 0; i--) {
            getAttachments().get(i).clearSelf();
        }
        // Runs last, because the child lists can no longer be read once this object is deleted.
        deleteFromRealm();
    }

    public RealmList<ActivityCategory> getActivityCategories() {
        return activityCategories;
    }

    public void setActivityCategories(RealmList<ActivityCategory> activityCategories) {
        this.activityCategories = activityCategories;
    }

    public RealmList<AnswerHint> getAnswerHints() {
        return answerHints;
    }

    public void setAnswerHints(RealmList<AnswerHint> answerHints) {
        this.answerHints = answerHints;
    }

    public RealmList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * When nothing is stored, every caller gets the same shared default instance, so changing the
     * returned object affects all surveys without their own config.
     */
    public CameraConfig getCameraConfig() {
        return cameraConfig == null ? getDefaultCameraConfig() : cameraConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGpsStrictness() {
        return gpsStrictness;
    }

    public void setGpsStrictness(String gpsStrictness) {
        this.gpsStrictness = gpsStrictness;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInternalProjectUuid() {
        return internalProjectUuid;
    }

    public void setInternalProjectUuid(String internalProjectUuid) {
        this.internalProjectUuid = internalProjectUuid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGpsFrequency() {
        return gpsFrequency;
    }

    public void setGpsFrequency(int gpsFrequency) {
        this.gpsFrequency = gpsFrequency;
    }

    public boolean isHybrid() {
        return hybrid;
    }

    public void setHybrid(boolean hybrid) {
        this.hybrid = hybrid;
    }

    /**
     * Only the exact text "required" gives true; null gives false here.
     */
    @JsonIgnore
    public boolean isStoreImageStatusRequired() {
        return storeImageStatus != null && storeImageStatus.equals("required");
    }

    @JsonIgnore
    public boolean isStoreImageStatusOptional() {
        // Null counts as optional, so a survey whose JSON omits the status behaves as optional. An
        // unknown value such as "foo" gives false from all three checks.
        return storeImageStatus == null || storeImageStatus.equals("optional");
    }

    @JsonIgnore
    public boolean isStoreImageStatusDisabled() {
        // Like the required check, null and any text other than "disabled" give false.
        return storeImageStatus != null && storeImageStatus.equals("disabled");
    }

    public String getStoreImageStatus() {
        return storeImageStatus;
    }

    public void setStoreImageStatus(String storeImageStatus) {
        this.storeImageStatus = storeImageStatus;
    }

    public boolean isCanAddMultipleVisit() {
        return canAddMultipleVisit;
    }

    public void setCanAddMultipleVisit(boolean canAddMultipleVisit) {
        this.canAddMultipleVisit = canAddMultipleVisit;
    }

    public boolean isVisitStatusActive() {
        return isVisitStatusActive;
    }

    public void setVisitStatusActive(boolean visitStatusActive) {
        isVisitStatusActive = visitStatusActive;
    }

    public boolean isCanSendActivities() {
        return canSendActivities;
    }

    public void setCanSendActivities(boolean canSendActivities) {
        this.canSendActivities = canSendActivities;
    }

    public boolean isCanDeviceReceiveReports() {
        return canDeviceReceiveReports;
    }

    public void setCanDeviceReceiveReports(boolean canDeviceReceiveReports) {
        this.canDeviceReceiveReports = canDeviceReceiveReports;
    }

    public boolean isCanSelectReferenceImageSet() {
        return canSelectReferenceImageSet;
    }

    public void setCanSelectReferenceImageSet(boolean canSelectReferenceImageSet) {
        this.canSelectReferenceImageSet = canSelectReferenceImageSet;
    }

    /**
     * Reports the showGuide field; the setter uses the showGuide name.
     */
    public boolean isCanSeeGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public boolean isCanSendImageSets() {
        return canSendImageSets;
    }

    public void setCanSendImageSets(boolean canSendImageSets) {
        this.canSendImageSets = canSendImageSets;
    }

    public String getVisitSealStrategy() {
        return visitSealStrategy;
    }

    public void setVisitSealStrategy(String visitSealStrategy) {
        this.visitSealStrategy = visitSealStrategy;
    }


    public String getInitialReminderMessage() {
        return initialReminderMessage;
    }

    public void setInitialReminderMessage(String initialReminderMessage) {
        this.initialReminderMessage = initialReminderMessage;
    }

    public String getFinalReminderMessage() {
        return finalReminderMessage;
    }

    public void setFinalReminderMessage(String finalReminderMessage) {
        this.finalReminderMessage = finalReminderMessage;
    }

    public String getInitialReminderMessageTitle() {
        return initialReminderMessageTitle;
    }

    public void setInitialReminderMessageTitle(String initialReminderMessageTitle) {
        this.initialReminderMessageTitle = initialReminderMessageTitle;
    }

    public String getFinalReminderMessageTitle() {
        return finalReminderMessageTitle;
    }

    public void setFinalReminderMessageTitle(String finalReminderMessageTitle) {
        this.finalReminderMessageTitle = finalReminderMessageTitle;
    }

    public int getVisitSealInterval() {
        return visitSealInterval;
    }

    public void setVisitSealInterval(int visitSealInterval) {
        this.visitSealInterval = visitSealInterval;
    }

    /**
     * Returns the stored flag; the catch falls back to false if reading it throws.
     */
    public boolean getMultipleDailyVisitEnabled() {
        try {
            return multipleDailyVisitEnabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void setMultipleDailyVisitEnabled(Boolean multipleDailyVisitEnabled) {
        this.multipleDailyVisitEnabled = multipleDailyVisitEnabled;
    }

    /**
     * Reads through the realm accessor, not through the field, unlike most getters here.
     */
    public boolean isContinuousPhotoshootEnabled() {
        return realmGet$continuous_photoshoot_enabled();
    }

    public void setContinuousPhotoshootEnabled(boolean shouldPhotoshootContinuously) {
        realmSet$continuous_photoshoot_enabled(shouldPhotoshootContinuously);
    }

    /**
     * Can return null when the server never sent the flag; see the field above.
     */
    public Boolean shouldBeSentTodoNotification() {
        return shouldBeSentTodoNotification;
    }

    public void setShouldBeSentTodoNotification(Boolean shouldBeSentTodoNotification) {
        this.shouldBeSentTodoNotification = shouldBeSentTodoNotification;
    }

    @Override
    public RealmList realmGet$activityCategories() {
        return activityCategories;
    }

    @Override
    public void realmSet$activityCategories(RealmList realmList) {
        this.activityCategories = realmList;
    }

    @Override
    public RealmList realmGet$answerHints() {
        return answerHints;
    }

    @Override
    public void realmSet$answerHints(RealmList realmList) {
        this.answerHints = realmList;
    }

    @Override
    public RealmList realmGet$attachments() {
        return attachments;
    }

    @Override
    public void realmSet$attachments(RealmList realmList) {
        this.attachments = realmList;
    }

    /**
     * Unlike getCameraConfig, this returns the raw field, which can be null when no config is
     * stored, with no default applied.
     */
    @Override
    public CameraConfig realmGet$cameraConfig() {
        return cameraConfig;
    }

    @Override
    public void realmSet$cameraConfig(CameraConfig config) {
        this.cameraConfig = config;
    }

    @Override
    public boolean realmGet$canAddMultipleVisit() {
        return canAddMultipleVisit;
    }

    @Override
    public void realmSet$canAddMultipleVisit(boolean canAddMultipleVisit) {
        this.canAddMultipleVisit = canAddMultipleVisit;
    }

    @Override
    public boolean realmGet$canDeviceReceiveReports() {
        return canDeviceReceiveReports;
    }

    @Override
    public void realmSet$canDeviceReceiveReports(boolean canDeviceReceiveReports) {
        this.canDeviceReceiveReports = canDeviceReceiveReports;
    }

    @Override
    public boolean realmGet$canSelectReferenceImageSet() {
        return canSelectReferenceImageSet;
    }

    @Override
    public void realmSet$canSelectReferenceImageSet(boolean canSelectReferenceImageSet) {
        this.canSelectReferenceImageSet = canSelectReferenceImageSet;
    }

    @Override
    public boolean realmGet$canSendActivities() {
        return canSendActivities;
    }

    @Override
    public void realmSet$canSendActivities(boolean canSendActivities) {
        this.canSendActivities = canSendActivities;
    }

    @Override
    public boolean realmGet$canSendImageSets() {
        return canSendImageSets;
    }

    @Override
    public void realmSet$canSendImageSets(boolean canSendImageSets) {
        this.canSendImageSets = canSendImageSets;
    }

    @Override
    public boolean realmGet$continuous_photoshoot_enabled() {
        return continuous_photoshoot_enabled;
    }

    @Override
    public void realmSet$continuous_photoshoot_enabled(boolean continuousPhotoshootEnabled) {
        this.continuous_photoshoot_enabled = continuousPhotoshootEnabled;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String str) {
        this.description = str;
    }

    @Override
    public String realmGet$finalReminderMessage() {
        return finalReminderMessage;
    }

    @Override
    public void realmSet$finalReminderMessage(String str) {
        this.finalReminderMessage = str;
    }

    @Override
    public String realmGet$finalReminderMessageTitle() {
        return finalReminderMessageTitle;
    }

    @Override
    public void realmSet$finalReminderMessageTitle(String str) {
        this.finalReminderMessageTitle = str;
    }

    @Override
    public int realmGet$gpsFrequency() {
        return gpsFrequency;
    }

    @Override
    public void realmSet$gpsFrequency(int i) {
        this.gpsFrequency = i;
    }

    @Override
    public String realmGet$gpsStrictness() {
        return gpsStrictness;
    }

    @Override
    public void realmSet$gpsStrictness(String str) {
        this.gpsStrictness = str;
    }

    @Override
    public int realmGet$hourOfTodoNotification() {
        return hourOfTodoNotification;
    }

    @Override
    public void realmSet$hourOfTodoNotification(int i) {
        this.hourOfTodoNotification = i;
    }

    @Override
    public boolean realmGet$hybrid() {
        return hybrid;
    }

    @Override
    public void realmSet$hybrid(boolean hybrid) {
        this.hybrid = hybrid;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public String realmGet$initialReminderMessage() {
        return initialReminderMessage;
    }

    @Override
    public void realmSet$initialReminderMessage(String str) {
        this.initialReminderMessage = str;
    }

    @Override
    public String realmGet$initialReminderMessageTitle() {
        return initialReminderMessageTitle;
    }

    @Override
    public void realmSet$initialReminderMessageTitle(String str) {
        this.initialReminderMessageTitle = str;
    }

    @Override
    public String realmGet$internalProjectUuid() {
        return internalProjectUuid;
    }

    @Override
    public void realmSet$internalProjectUuid(String str) {
        this.internalProjectUuid = str;
    }

    /**
     * The accessor keeps the field's is-prefixed name, while the public pair is
     * isVisitStatusActive and setVisitStatusActive.
     */
    @Override
    public boolean realmGet$isVisitStatusActive() {
        return isVisitStatusActive;
    }

    @Override
    public void realmSet$isVisitStatusActive(boolean visitStatusActive) {
        this.isVisitStatusActive = visitStatusActive;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String str) {
        this.key = str;
    }

    @Override
    public boolean realmGet$multipleDailyVisitEnabled() {
        return multipleDailyVisitEnabled;
    }

    @Override
    public void realmSet$multipleDailyVisitEnabled(boolean multipleDailyVisitEnabled) {
        this.multipleDailyVisitEnabled = multipleDailyVisitEnabled;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    /**
     * Carries the boxed value, so null passes through both ways unchanged.
     */
    @Override
    public Boolean realmGet$shouldBeSentTodoNotification() {
        return shouldBeSentTodoNotification;
    }

    @Override
    public void realmSet$shouldBeSentTodoNotification(Boolean bool) {
        this.shouldBeSentTodoNotification = bool;
    }

    @Override
    public boolean realmGet$showGuide() {
        return showGuide;
    }

    @Override
    public void realmSet$showGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    @Override
    public String realmGet$storeImageStatus() {
        return storeImageStatus;
    }

    @Override
    public void realmSet$storeImageStatus(String str) {
        this.storeImageStatus = str;
    }

    @Override
    public int realmGet$visitSealInterval() {
        return visitSealInterval;
    }

    @Override
    public void realmSet$visitSealInterval(int i) {
        this.visitSealInterval = i;
    }

    @Override
    public String realmGet$visitSealStrategy() {
        return visitSealStrategy;
    }

    @Override
    public void realmSet$visitSealStrategy(String str) {
        this.visitSealStrategy = str;
    }
}
