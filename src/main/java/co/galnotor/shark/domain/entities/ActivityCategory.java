/*
 * Holds one activity category as a Realm-persisted entity: counts, labels, reminder texts, flags,
 * and links to a questionnaire, SKU groups, two rules, image set types and answers. Each public
 * getter and setter goes through a matching realmGet$ or realmSet$ accessor instead of touching
 * the field. Within this class those accessors are the only code that reads or writes the fields,
 * so an override of one accessor changes every path to that field. clearSelf holds the only logic:
 * it clears the SKU groups, the questionnaire and both rules, then deletes this object from Realm.
 * Jackson annotations decide which fields map to JSON and under what names.
 */
package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b_2;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
/**
 * Extends RealmObject, which supplies deleteFromRealm, and implements b_2, whose
 * realmGet$/realmSet$ methods are the overrides at the end of the class.
 */
public class ActivityCategory extends RealmObject implements b_2 {
    /**
     * Realm treats id as the primary key, so two stored categories cannot share one id value.
     */
    @PrimaryKey
    private int id;
    /**
     * The min and max counts are stored exactly as given; no bound or ordering check is made
     * anywhere in this class.
     */
    private int maxActivityCount;
    private int minActivityCount;
    private int position;
    /**
     * Jackson reads and writes this flag under the snake_case name given here rather than a name
     * derived from the field or its getter.
     */
    @JsonProperty("is_original_json_logic")
    private boolean isOriginalJsonLogic;
    private String key;
    private String name;
    private String displayName;
    private String imageSetType;
    private String place;
    private int maxImageSetCount;
    private int minImageSetCount;
    private String imageCaptureAlert;
    private String activityType;
    private String initialReminderMessage;
    private String finalReminderMessage;
    private String initialReminderMessageTitle;
    private String finalReminderMessageTitle;
    private Questionnaire questionnaire;
    /**
     * clearSelf calls size() on this list without a null check, so it must be non-null before a
     * category is cleared; an empty list is fine.
     */
    private RealmList<SkuGroup> skuGroups;
    /**
     * Both rules are optional; clearSelf checks each for null before clearing it.
     */
    private Rule constraintRule;
    private Rule validationRule;
    private boolean isGrid;
    private boolean isReferenceForced;
    private boolean visible;
    private RealmList<ImageSetType> imageSetTypes;

    /**
     * Excluded from Jackson in both directions, so answers never come from or go into the JSON and
     * must be attached through setAnswers or realmSet$answers.
     */
    @JsonIgnore
    private RealmList<Answer> answers;



    /**
     * Realm requires a public no-arg constructor for model classes, and Jackson uses it by default
     * to build the object before filling in properties.
     */
    public ActivityCategory() {
        // Realm proxy initialisation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Must run inside a Realm write transaction on a managed object, as deleteFromRealm requires.
     * With three SKU groups the loop clears indices 2, 1, 0, then the questionnaire and rules if
     * present, and finally this category.
     */
    public void clearSelf(){
        // Walking from the last index down keeps the indices still to visit valid if clearing a
        // group also removes it from this list; with an empty list the loop body never runs.
        for (int i=getSkuGroups().size()-1;i>=0;i--){
            getSkuGroups().get(i).clearSelf();
        }
        // The questionnaire and both rules are optional links, so each is cleared only when
        // present.
        if (getQuestionnaire()!=null){
            getQuestionnaire().clearSelf();
        }
        if (getConstraintRule()!=null){
            getConstraintRule().clearSelf();
        }
        if (getValidationRule()!=null){
            getValidationRule().clearSelf();
        }
        // Runs last because a deleted Realm object can no longer be read, so its links must be
        // followed before this call.
        deleteFromRealm();
    }

    public boolean isGrid() {
        return realmGet$isGrid();
    }

    /**
     * Setter names keep the is prefix for isGrid and isReferenceForced, while the visible setter
     * drops it; all three still go through their realmSet$ accessor.
     */
    public void setIsGrid(boolean isGrid) {
        realmSet$isGrid(isGrid);
    }

    public boolean isReferenceForced() {
        return realmGet$isReferenceForced();
    }

    public void setIsReferenceForced(boolean referenceForced) {
        realmSet$isReferenceForced(referenceForced);
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    public Rule getConstraintRule() {
        return realmGet$constraintRule();
    }

    public void setConstraintRule(Rule rule) {
        realmSet$constraintRule(rule);
    }


    /**
     * Sets the primary-key field through its accessor like every other setter.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Stored as given; nothing checks it against minActivityCount.
     */
    public void setMaxActivityCount(int maxActivityCount) {
        realmSet$maxActivityCount(maxActivityCount);
    }

    public void setMinActivityCount(int minActivityCount) {
        realmSet$minActivityCount(minActivityCount);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    /**
     * Pairs with getIsOriginalJsonLogic; the getter and setter names differ in prefix, but both
     * reach the same field.
     */
    public void setOriginalJsonLogic(boolean originalJsonLogic) {
        realmSet$isOriginalJsonLogic(originalJsonLogic);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setImageSetType(String imageSetType) {
        realmSet$imageSetType(imageSetType);
    }

    public void setPlace(String place) {
        realmSet$place(place);
    }

    public void setMaxImageSetCount(int maxImageSetCount) {
        realmSet$maxImageSetCount(maxImageSetCount);
    }

    public void setMinImageSetCount(int minImageSetCount) {
        realmSet$minImageSetCount(minImageSetCount);
    }

    public void setImageCaptureAlert(String imageCaptureAlert) {
        realmSet$imageCaptureAlert(imageCaptureAlert);
    }

    public void setActivityType(String activityType) {
        realmSet$activityType(activityType);
    }

    public void setInitialReminderMessage(String initialReminderMessage) {
        realmSet$initialReminderMessage(initialReminderMessage);
    }

    public void setFinalReminderMessage(String finalReminderMessage) {
        realmSet$finalReminderMessage(finalReminderMessage);
    }

    public void setInitialReminderMessageTitle(String initialReminderMessageTitle) {
        realmSet$initialReminderMessageTitle(initialReminderMessageTitle);
    }

    public void setFinalReminderMessageTitle(String finalReminderMessageTitle) {
        realmSet$finalReminderMessageTitle(finalReminderMessageTitle);
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        realmSet$questionnaire(questionnaire);
    }

    /**
     * Replaces the list reference as a whole; passing null makes a later clearSelf fail at size().
     */
    public void setSkuGroups(RealmList<SkuGroup> skuGroups) {
        realmSet$skuGroups(skuGroups);
    }

    public void setAnswers(RealmList<Answer> answers) {
        realmSet$answers(answers);
    }

    public void setValidationRule(Rule rule) {
        realmSet$validationRule(rule);
    }

    public int getId() {
        return realmGet$id();
    }

    public int getMaxActivityCount() {
        return realmGet$maxActivityCount();
    }

    public int getMinActivityCount() {
        return realmGet$minActivityCount();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public boolean getIsOriginalJsonLogic() {
        return realmGet$isOriginalJsonLogic();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getImageSetType() {
        return realmGet$imageSetType();
    }

    public String getPlace() {
        return realmGet$place();
    }

    public int getMaxImageSetCount() {
        return realmGet$maxImageSetCount();
    }

    public int getMinImageSetCount() {
        return realmGet$minImageSetCount();
    }

    public String getImageCaptureAlert() {
        return realmGet$imageCaptureAlert();
    }

    public String getActivityType() {
        return realmGet$activityType();
    }

    public String getInitialReminderMessage() {
        return realmGet$initialReminderMessage();
    }

    public String getFinalReminderMessage() {
        return realmGet$finalReminderMessage();
    }

    public String getInitialReminderMessageTitle() {
        return realmGet$initialReminderMessageTitle();
    }

    public String getFinalReminderMessageTitle() {
        return realmGet$finalReminderMessageTitle();
    }

    public Questionnaire getQuestionnaire() {
        return realmGet$questionnaire();
    }

    /**
     * realmGet$skuGroups returns a raw RealmList, so this typed return is an unchecked conversion
     * and element types are not checked here.
     */
    public RealmList<SkuGroup> getSkuGroups() {
        return realmGet$skuGroups();
    }

    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public Rule getValidationRule() {
        return realmGet$validationRule();
    }

    public RealmList<ImageSetType> getImageSetTypes() {
        return realmGet$imageSetTypes();
    }

    public void setImageSetTypes(RealmList<ImageSetType> imageSetTypes) {
        realmSet$imageSetTypes(imageSetTypes);
    }

    /**
     * Each accessor from here to the end returns or stores the value as is, with no copy,
     * conversion or check.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public int realmGet$maxActivityCount() {
        return maxActivityCount;
    }

    @Override
    public void realmSet$maxActivityCount(int maxActivityCount) {
        this.maxActivityCount = maxActivityCount;
    }

    @Override
    public int realmGet$minActivityCount() {
        return minActivityCount;
    }

    @Override
    public void realmSet$minActivityCount(int minActivityCount) {
        this.minActivityCount = minActivityCount;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public boolean realmGet$isOriginalJsonLogic() {
        return isOriginalJsonLogic;
    }

    @Override
    public void realmSet$isOriginalJsonLogic(boolean originalJsonLogic) {
        this.isOriginalJsonLogic = originalJsonLogic;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String realmGet$imageSetType() {
        return imageSetType;
    }

    @Override
    public void realmSet$imageSetType(String imageSetType) {
        this.imageSetType = imageSetType;
    }

    @Override
    public String realmGet$place() {
        return place;
    }

    @Override
    public void realmSet$place(String place) {
        this.place = place;
    }

    @Override
    public int realmGet$maxImageSetCount() {
        return maxImageSetCount;
    }

    @Override
    public void realmSet$maxImageSetCount(int maxImageSetCount) {
        this.maxImageSetCount = maxImageSetCount;
    }

    @Override
    public int realmGet$minImageSetCount() {
        return minImageSetCount;
    }

    @Override
    public void realmSet$minImageSetCount(int minImageSetCount) {
        this.minImageSetCount = minImageSetCount;
    }

    @Override
    public String realmGet$imageCaptureAlert() {
        return imageCaptureAlert;
    }

    @Override
    public void realmSet$imageCaptureAlert(String imageCaptureAlert) {
        this.imageCaptureAlert = imageCaptureAlert;
    }

    @Override
    public String realmGet$activityType() {
        return activityType;
    }

    @Override
    public void realmSet$activityType(String activityType) {
        this.activityType = activityType;
    }

    @Override
    public String realmGet$initialReminderMessage() {
        return initialReminderMessage;
    }

    @Override
    public void realmSet$initialReminderMessage(String initialReminderMessage) {
        this.initialReminderMessage = initialReminderMessage;
    }

    @Override
    public String realmGet$finalReminderMessage() {
        return finalReminderMessage;
    }

    @Override
    public void realmSet$finalReminderMessage(String finalReminderMessage) {
        this.finalReminderMessage = finalReminderMessage;
    }

    @Override
    public String realmGet$initialReminderMessageTitle() {
        return initialReminderMessageTitle;
    }

    @Override
    public void realmSet$initialReminderMessageTitle(String initialReminderMessageTitle) {
        this.initialReminderMessageTitle = initialReminderMessageTitle;
    }

    @Override
    public String realmGet$finalReminderMessageTitle() {
        return finalReminderMessageTitle;
    }

    @Override
    public void realmSet$finalReminderMessageTitle(String finalReminderMessageTitle) {
        this.finalReminderMessageTitle = finalReminderMessageTitle;
    }

    @Override
    public Questionnaire realmGet$questionnaire() {
        return questionnaire;
    }

    @Override
    public void realmSet$questionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * Declared with the raw RealmList type; the typed public getter and setter convert to and from
     * it without checks.
     */
    @Override
    public RealmList realmGet$skuGroups() {
        return skuGroups;
    }

    @Override
    public void realmSet$skuGroups(RealmList skuGroups) {
        this.skuGroups = skuGroups;
    }

    /**
     * Answers are reached only through these accessors and the public pair that wraps them, since
     * Jackson ignores the field.
     */
    @Override
    public RealmList realmGet$answers() {
        return answers;
    }

    @Override
    public void realmSet$answers(RealmList answers) {
        this.answers = answers;
    }

    @Override
    public Rule realmGet$constraintRule() {
        return constraintRule;
    }

    @Override
    public void realmSet$constraintRule(Rule constraintRule) {
        this.constraintRule = constraintRule;
    }

    @Override
    public Rule realmGet$validationRule() {
        return validationRule;
    }

    @Override
    public void realmSet$validationRule(Rule validationRule) {
        this.validationRule = validationRule;
    }

    @Override
    public boolean realmGet$isGrid() {
        return isGrid;
    }

    @Override
    public void realmSet$isGrid(boolean isGrid) {
        this.isGrid = isGrid;
    }

    @Override
    public boolean realmGet$isReferenceForced() {
        return isReferenceForced;
    }

    @Override
    public void realmSet$isReferenceForced(boolean referenceForced) {
        this.isReferenceForced = referenceForced;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    /**
     * imageSetTypes is the last linked list; like skuGroups it is held by reference.
     */
    @Override
    public RealmList realmGet$imageSetTypes() {
        return imageSetTypes;
    }

    /**
     * Stores the caller's list reference itself, so on an unmanaged object later changes made
     * through that list are seen here.
     */
    @Override
    public void realmSet$imageSetTypes(RealmList imageSetTypes) {
        this.imageSetTypes = imageSetTypes;
    }
}
