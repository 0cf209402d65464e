/*
 * Declares realmGet$/realmSet$ pairs for ints, Strings, booleans, one boxed Boolean, three
 * RealmLists and a single CameraConfig reference.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.AnswerHint;
import co.galnotor.shark.domain.entities.Attachment;
import co.galnotor.shark.domain.entities.CameraConfig;

public interface n2 {
    /**
     * id is a primitive int, so it always holds a number and cannot be null.
     */
    int realmGet$id();
    void realmSet$id(int value);

    /**
     * The three list members return RealmLists of Attachment, ActivityCategory and AnswerHint;
     * each setter takes a whole list.
     */
    RealmList<Attachment> realmGet$attachments();

    void realmSet$attachments(RealmList<Attachment> value);

    RealmList<ActivityCategory> realmGet$activityCategories();

    void realmSet$activityCategories(RealmList<ActivityCategory> value);

    String realmGet$key();

    void realmSet$key(String value);

    RealmList<AnswerHint> realmGet$answerHints();

    void realmSet$answerHints(RealmList<AnswerHint> value);

    boolean realmGet$isVisitStatusActive();

    void realmSet$isVisitStatusActive(boolean value);

    boolean realmGet$canAddMultipleVisit();

    void realmSet$canAddMultipleVisit(boolean value);

    int realmGet$visitSealInterval();

    void realmSet$visitSealInterval(int value);

    String realmGet$storeImageStatus();

    void realmSet$storeImageStatus(String value);

    int realmGet$gpsFrequency();

    void realmSet$gpsFrequency(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$visitSealStrategy();

    void realmSet$visitSealStrategy(String value);

    boolean realmGet$canSendImageSets();

    void realmSet$canSendImageSets(boolean value);

    boolean realmGet$canDeviceReceiveReports();

    void realmSet$canDeviceReceiveReports(boolean value);

    String realmGet$description();

    void realmSet$description(String value);

    boolean realmGet$canSendActivities();

    void realmSet$canSendActivities(boolean value);

    String realmGet$gpsStrictness();

    void realmSet$gpsStrictness(String value);

    boolean realmGet$canSelectReferenceImageSet();

    void realmSet$canSelectReferenceImageSet(boolean value);

    String realmGet$initialReminderMessage();

    void realmSet$initialReminderMessage(String value);

    boolean realmGet$multipleDailyVisitEnabled();

    void realmSet$multipleDailyVisitEnabled(boolean value);

    boolean realmGet$showGuide();

    void realmSet$showGuide(boolean value);

    /**
     * cameraConfig is a single reference rather than a list, so it holds one CameraConfig or null.
     */
    CameraConfig realmGet$cameraConfig();

    void realmSet$cameraConfig(CameraConfig value);

    /**
     * Unlike the other flags here, this one is the boxed Boolean, so null is a possible third
     * value besides true and false.
     */
    Boolean realmGet$shouldBeSentTodoNotification();

    void realmSet$shouldBeSentTodoNotification(Boolean value);

    String realmGet$initialReminderMessageTitle();

    void realmSet$initialReminderMessageTitle(String value);

    String realmGet$finalReminderMessage();

    void realmSet$finalReminderMessage(String value);

    String realmGet$finalReminderMessageTitle();

    void realmSet$finalReminderMessageTitle(String value);

    String realmGet$internalProjectUuid();

    void realmSet$internalProjectUuid(String value);

    int realmGet$hourOfTodoNotification();

    void realmSet$hourOfTodoNotification(int value);

    boolean realmGet$hybrid();

    void realmSet$hybrid(boolean value);

    boolean realmGet$continuous_photoshoot_enabled();

    void realmSet$continuous_photoshoot_enabled(boolean value);
}
