/*
 * Declares getter and setter pairs for an entity's fields, in the same order in both halves. The
 * fields are numbers, flags and texts, single links to a Questionnaire and two Rule objects, and
 * RealmList collections of Answer, ImageSetType and SkuGroup.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.SkuGroup;

public interface b_2 {
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$displayName();
    public String realmGet$place();
    public String realmGet$activityType();
    public boolean realmGet$isGrid();
    public String realmGet$key();
    public int realmGet$position();
    public boolean realmGet$visible();
    public boolean realmGet$isOriginalJsonLogic();
    public boolean realmGet$isReferenceForced();
    /**
     * A single linked object is exposed as the entity type itself, not as a list.
     */
    public Questionnaire realmGet$questionnaire();
    /**
     * To-many links are RealmList collections rather than plain Java lists.
     */
    public RealmList<Answer> realmGet$answers();
    public Rule realmGet$constraintRule();
    /**
     * The minimum and maximum activity counts are separate int fields; nothing here ties one to
     * the other.
     */
    public int realmGet$minActivityCount();
    public int realmGet$maxActivityCount();
    public Rule realmGet$validationRule();
    public String realmGet$initialReminderMessageTitle();
    public String realmGet$initialReminderMessage();
    public String realmGet$finalReminderMessageTitle();
    public String realmGet$finalReminderMessage();
    public String realmGet$imageCaptureAlert();
    /**
     * imageSetType is a String, distinct from the imageSetTypes collection of ImageSetType objects
     * below.
     */
    public String realmGet$imageSetType();
    public int realmGet$minImageSetCount();
    public int realmGet$maxImageSetCount();
    public RealmList<ImageSetType> realmGet$imageSetTypes();
    public RealmList<SkuGroup> realmGet$skuGroups();






    /**
     * Each setter takes the same type its getter returns, so a value that was read can be passed
     * back unchanged.
     */
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$displayName(String value);
    public void realmSet$place(String value);
    public void realmSet$activityType(String value);
    public void realmSet$isGrid(boolean value);
    public void realmSet$key(String value);
    public void realmSet$position(int value);
    public void realmSet$visible(boolean value);
    public void realmSet$isOriginalJsonLogic(boolean value);
    public void realmSet$isReferenceForced(boolean value);
    public void realmSet$questionnaire(Questionnaire value);
    /**
     * Collection setters take a whole RealmList, not single elements.
     */
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$constraintRule(Rule value);
    public void realmSet$minActivityCount(int value);
    public void realmSet$maxActivityCount(int value);
    public void realmSet$validationRule(Rule value);
    public void realmSet$initialReminderMessageTitle(String value);
    public void realmSet$initialReminderMessage(String value);
    public void realmSet$finalReminderMessageTitle(String value);
    public void realmSet$finalReminderMessage(String value);
    public void realmSet$imageCaptureAlert(String value);
    public void realmSet$imageSetType(String value);
    public void realmSet$minImageSetCount(int value);
    public void realmSet$maxImageSetCount(int value);
    public void realmSet$imageSetTypes(RealmList<ImageSetType> value);
    public void realmSet$skuGroups(RealmList<SkuGroup> value);
}
