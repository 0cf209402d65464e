/*
 * Holds one persisted Realm record describing an input section: labels, input type and format,
 * length, value and date bounds, required and visible flags, a position, two optional Rule links,
 * and lists of choices, combo items and answers. Every public getter and setter delegates to a
 * matching realmGet$ or realmSet$ method that reads or writes the backing field, so a managed
 * Realm proxy can supply its own storage behind the same calls. clearSelf deletes the record
 * together with its choices, combo items and rules. getDisplayName falls back to the title when no
 * display name is set.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.helpers.TextHelper;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.c2;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
import java.util.Date;

/**
 * The fields below are read and written only through the realmGet$ and realmSet$ pairs further
 * down; the public accessors never touch them directly.
 */
public class Section extends RealmObject implements c2 {

    /**
     * Jackson leaves this list out of JSON reading and writing, so serialization never fills or
     * emits answers, and clearSelf does not delete them either.
     */
    @JsonIgnore
    private RealmList<Answer> answers;
    private RealmList<Choice> choices;
    /**
     * Also ignored by Jackson, so it is set only through setChoicesSorted and is false on a new
     * unmanaged instance.
     */
    @JsonIgnore
    private boolean choicesSorted;
    private RealmList<ComboItem> comboItems;
    private Rule constraintRule;
    private String displayName;
    private String entryType;
    /**
     * Realm primary key, so no two stored sections may share an id; the default 0 counts as a real
     * value, so two sections left at 0 map to the same row.
     */
    @PrimaryKey
    private int id;
    private String inputFormat;
    private String inputType;
    private String key;
    /**
     * Date, length and value bounds are stored as given; nothing in this class checks that a
     * minimum lies below its maximum or that an input falls between them.
     */
    private Date maxInputDate;
    private String maxInputLabel;
    private int maxInputLength;
    private int maxInputValue;
    private Date minInputDate;
    private String minInputLabel;
    private int minInputLength;
    private int minInputValue;
    private int position;
    private boolean required;
    private String title;
    private Rule validationRule;
    private boolean visible;

    /**
     * When Realm builds a managed proxy subclass, the object context is injected here before any
     * field access; a plain new Section skips this and stays unmanaged.
     */
    public Section() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes this section and what it owns from Realm. It must run inside a write transaction on
     * a managed instance, and choices and comboItems must be non-null lists, since their sizes are
     * read without a check.
     */
    public void clearSelf() {
        // Walks each list from its last index down to 0, so if a child's clearSelf removes it from
        // the list, the indices still to be visited stay valid; with three choices it visits 2, 1,
        // 0.
        for (int i = getChoices().size() - 1; i >= 0; --i)
            getChoices().get(i).clearSelf();
        for (int i = getComboItems().size() - 1; i >= 0; --i)
            getComboItems().get(i).clearSelf();
        // Either rule link may be null, so each is cleared only when present.
        if (getConstraintRule() != null)
            getConstraintRule().clearSelf();
        if (getValidationRule() != null)
            getValidationRule().clearSelf();
        // Deletion comes last because a deleted managed object can no longer be read, and the
        // child links above are fetched through this object.
        deleteFromRealm();
    }

    /**
     * Returns the answers list as stored, which may be null; clearSelf leaves these records in
     * place.
     */
    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public RealmList<Choice> getChoices() {
        return realmGet$choices();
    }

    public RealmList<ComboItem> getComboItems() {
        return realmGet$comboItems();
    }

    public Rule getConstraintRule() {
        return realmGet$constraintRule();
    }

    /**
     * Falls back to the title when TextHelper.isNullOrEmpty reports the display name missing: with
     * displayName "" and title "Price" the result is "Price"; with both null it returns null.
     */
    public String getDisplayName() {
        return TextHelper.isNullOrEmpty(realmGet$displayName()) ? realmGet$title() :
                realmGet$displayName();
    }

    public String getEntryType() {
        return realmGet$entryType();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getInputFormat() {
        return realmGet$inputFormat();
    }

    public String getInputType() {
        return realmGet$inputType();
    }

    public String getKey() {
        return realmGet$key();
    }

    public Date getMaxInputDate() {
        return realmGet$maxInputDate();
    }

    public String getMaxInputLabel() {
        return realmGet$maxInputLabel();
    }

    public int getMaxInputLength() {
        return realmGet$maxInputLength();
    }

    public int getMaxInputValue() {
        return realmGet$maxInputValue();
    }

    public Date getMinInputDate() {
        return realmGet$minInputDate();
    }

    public String getMinInputLabel() {
        return realmGet$minInputLabel();
    }

    public int getMinInputLength() {
        return realmGet$minInputLength();
    }

    public int getMinInputValue() {
        return realmGet$minInputValue();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public Rule getValidationRule() {
        return realmGet$validationRule();
    }

    public boolean isChoicesSorted() {
        return realmGet$choicesSorted();
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    /**
     * Replaces the whole list reference; the records in the old list are not deleted by this call.
     */
    public void setAnswers(RealmList<Answer> answers) {
        realmSet$answers(answers);
    }

    public void setChoices(RealmList<Choice> choices) {
        realmSet$choices(choices);
    }

    public void setChoicesSorted(boolean choicesSorted) {
        realmSet$choicesSorted(choicesSorted);
    }

    public void setComboItems(RealmList<ComboItem> comboItems) {
        realmSet$comboItems(comboItems);
    }

    /**
     * Relinks the rule; the previously linked Rule record is not deleted by this call.
     */
    public void setConstraintRule(Rule constraintRule) {
        realmSet$constraintRule(constraintRule);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setEntryType(String entryType) {
        realmSet$entryType(entryType);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setInputFormat(String inputFormat) {
        realmSet$inputFormat(inputFormat);
    }

    public void setInputType(String inputType) {
        realmSet$inputType(inputType);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setMaxInputDate(Date maxInputDate) {
        realmSet$maxInputDate(maxInputDate);
    }

    public void setMaxInputLabel(String maxInputLabel) {
        realmSet$maxInputLabel(maxInputLabel);
    }

    public void setMaxInputLength(int maxInputLength) {
        realmSet$maxInputLength(maxInputLength);
    }

    public void setMaxInputValue(int maxInputValue) {
        realmSet$maxInputValue(maxInputValue);
    }

    public void setMinInputDate(Date minInputDate) {
        realmSet$minInputDate(minInputDate);
    }

    public void setMinInputLabel(String minInputLabel) {
        realmSet$minInputLabel(minInputLabel);
    }

    public void setMinInputLength(int minInputLength) {
        realmSet$minInputLength(minInputLength);
    }

    public void setMinInputValue(int minInputValue) {
        realmSet$minInputValue(minInputValue);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setValidationRule(Rule validationRule) {
        realmSet$validationRule(validationRule);
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    /**
     * Each realmGet$ method returns its backing field unchanged; the public getters above go
     * through these so that a managed proxy's versions are used instead of the plain fields.
     */
    @Override
    public RealmList realmGet$answers() {
        return answers;
    }

    @Override
    public RealmList realmGet$choices() {
        return choices;
    }

    @Override
    public boolean realmGet$choicesSorted() {
        return choicesSorted;
    }

    @Override
    public RealmList realmGet$comboItems() {
        return comboItems;
    }

    @Override
    public Rule realmGet$constraintRule() {
        return constraintRule;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$entryType() {
        return entryType;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$inputFormat() {
        return inputFormat;
    }

    @Override
    public String realmGet$inputType() {
        return inputType;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Date realmGet$maxInputDate() {
        return maxInputDate;
    }

    @Override
    public String realmGet$maxInputLabel() {
        return maxInputLabel;
    }

    @Override
    public int realmGet$maxInputLength() {
        return maxInputLength;
    }

    @Override
    public int realmGet$maxInputValue() {
        return maxInputValue;
    }

    @Override
    public Date realmGet$minInputDate() {
        return minInputDate;
    }

    @Override
    public String realmGet$minInputLabel() {
        return minInputLabel;
    }

    @Override
    public int realmGet$minInputLength() {
        return minInputLength;
    }

    @Override
    public int realmGet$minInputValue() {
        return minInputValue;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public Rule realmGet$validationRule() {
        return validationRule;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    /**
     * Each realmSet$ method stores its argument as given, with no null, range or copy handling;
     * the public setters above route through them.
     */
    @Override
    public void realmSet$answers(RealmList answers) {
        this.answers = answers;
    }

    @Override
    public void realmSet$choices(RealmList choices) {
        this.choices = choices;
    }

    @Override
    public void realmSet$choicesSorted(boolean choicesSorted) {
        this.choicesSorted = choicesSorted;
    }

    @Override
    public void realmSet$comboItems(RealmList comboItems) {
        this.comboItems = comboItems;
    }

    @Override
    public void realmSet$constraintRule(Rule constraintRule) {
        this.constraintRule = constraintRule;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$entryType(String entryType) {
        this.entryType = entryType;
    }

    /**
     * Stores the primary key value; on a managed object, Realm's proxy rejects changing the key
     * after creation.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$inputFormat(String inputFormat) {
        this.inputFormat = inputFormat;
    }

    @Override
    public void realmSet$inputType(String inputType) {
        this.inputType = inputType;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$maxInputDate(Date maxInputDate) {
        this.maxInputDate = maxInputDate;
    }

    @Override
    public void realmSet$maxInputLabel(String maxInputLabel) {
        this.maxInputLabel = maxInputLabel;
    }

    @Override
    public void realmSet$maxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    @Override
    public void realmSet$maxInputValue(int maxInputValue) {
        this.maxInputValue = maxInputValue;
    }

    @Override
    public void realmSet$minInputDate(Date minInputDate) {
        this.minInputDate = minInputDate;
    }

    @Override
    public void realmSet$minInputLabel(String minInputLabel) {
        this.minInputLabel = minInputLabel;
    }

    @Override
    public void realmSet$minInputLength(int minInputLength) {
        this.minInputLength = minInputLength;
    }

    @Override
    public void realmSet$minInputValue(int minInputValue) {
        this.minInputValue = minInputValue;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$required(boolean required) {
        this.required = required;
    }

    /**
     * Setting the title also changes getDisplayName's result whenever the display name is null or
     * empty.
     */
    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$validationRule(Rule validationRule) {
        this.validationRule = validationRule;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
