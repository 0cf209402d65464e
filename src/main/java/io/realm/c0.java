/*
 * Declares getter and setter pairs for an entity's fields: texts, flags, counts, reminder messages
 * and two links to Rule objects.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Rule;

public interface c0 {
    public String realmGet$name();
    public String realmGet$title();
    public int realmGet$id();
    /**
     * Rules are linked as single Rule objects, one for the constraint and one for validation.
     */
    public Rule realmGet$constraintRule();
    public Rule realmGet$validationRule();
    public boolean realmGet$isRegionOfInterest();
    public boolean realmGet$isLandscapePhotoShooting();
    public boolean realmGet$isReferenceForced();
    public boolean realmGet$flashlight();
    /**
     * isQrCodeRequired is typed String, not boolean like the other is-prefixed fields, so it holds
     * text.
     */
    public String realmGet$isQrCodeRequired();
    public boolean realmGet$visible();
    public int realmGet$position();
    public boolean realmGet$orientationRestricted();
    /**
     * The image count limits are two independent ints, with no rule between them here.
     */
    public int realmGet$minImageCount();
    public int realmGet$maxImageCount();
    public String realmGet$initialReminderMessageTitle();
    public String realmGet$initialReminderMessage();
    public String realmGet$finalReminderMessageTitle();
    public String realmGet$finalReminderMessage();


    /**
     * The setters mirror the getters one for one, and each takes its getter's return type.
     */
    public void realmSet$name(String value);
    public void realmSet$title(String value);
    public void realmSet$id(int value);
    public void realmSet$constraintRule(Rule value);
    public void realmSet$validationRule(Rule value);
    public void realmSet$isRegionOfInterest(boolean value);
    public void realmSet$isLandscapePhotoShooting(boolean value);
    public void realmSet$isReferenceForced(boolean value);
    public void realmSet$flashlight(boolean value);
    public void realmSet$isQrCodeRequired(String value);
    public void realmSet$visible(boolean value);
    public void realmSet$position(int value);
    public void realmSet$orientationRestricted(boolean value);
    public void realmSet$minImageCount(int value);
    public void realmSet$maxImageCount(int value);
    public void realmSet$initialReminderMessageTitle(String value);
    public void realmSet$initialReminderMessage(String value);
    public void realmSet$finalReminderMessageTitle(String value);
    public void realmSet$finalReminderMessage(String value);

}
