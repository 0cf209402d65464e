/*
 * Holds one question's display text, input limits and flags, with links to its sections, photos,
 * answers and two rules; every public getter and setter passes through the matching realmGet$ or
 * realmSet$ method. clearSelf removes the question together with what it owns, and
 * Questionnaire.clearSelf reaches it for each of its questions. The question can also travel
 * between Android components as a Parcelable, but only its scalar fields go into the parcel.
 * Answers, photos, sections, both rules and sectionsSorted are left out, so a copy rebuilt from a
 * parcel has null links and sectionsSorted false.
 */
package co.galnotor.shark.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.t0;

import java.util.Date;

/**
 * A question of a questionnaire, stored in Realm. Its sections hold the choices; its own answers
 * and the sorted flag exist only locally. Every accessor goes through realmGet$ or realmSet$, like
 * the other entities.
 */
public class Question extends RealmObject implements t0, Parcelable {
    /**
     * Jackson skips this field both ways, so a question built from JSON has answers null until
     * setAnswers is called.
     */
    @JsonIgnore
    private RealmList<Answer> answers;
    private boolean barcodeAvailable;
    private Rule constraintRule;
    private String displayName;
    private String hint;
    /**
     * As the Realm primary key, the id must be unique among stored questions. A plain insert of a
     * second question with a stored id fails, while an insert-or-update overwrites the stored one.
     */
    @PrimaryKey
    private int id;
    private String inputFormat;
    private String inputType;
    private String key;
    private Date maxInputDate;
    private String maxInputLabel;
    private int maxInputLength;
    private int maxInputValue;
    private Date minInputDate;
    private String minInputLabel;
    private int minInputLength;
    private int minInputValue;
    private RealmList<Photo> photos;
    private int position;
    private int questionnaireId;
    private boolean required;
    private RealmList<Section> sections;
    /**
     * Also ignored by Jackson, so it starts false on any question parsed from JSON.
     */
    @JsonIgnore
    private boolean sectionsSorted;
    private String type;
    private Rule validationRule;
    private boolean visible;

    /**
     * Realm builds managed questions as proxy subclasses; only then is this check true and the
     * object tied to its Realm context. A plain new Question() skips it.
     */
    public Question() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes the owned sections, photos and rules, then this question. Like Section.clearSelf,
     * the lists are walked from the end, because a deleted object also leaves the managed list.
     */
    public void clearSelf() {
        // With three sections this loop visits 2, 1, 0. A forward loop would delete index 0, shift
        // the old index 1 down to 0, then delete the old index 2 at index 1, and so skip one
        // section.
        for (int i = getSections().size() - 1; i >= 0; --i)
            getSections().get(i).clearSelf();
        for (int i = getPhotos().size() - 1; i >= 0; --i)
            getPhotos().get(i).clearSelf();
        // The null checks cover a question with no constraint rule or no validation rule; the
        // answers list is not walked here.
        if (getConstraintRule() != null)
            getConstraintRule().clearSelf();
        if (getValidationRule() != null)
            getValidationRule().clearSelf();
        // This object is deleted last because, once it is gone from Realm, its lists and rules can
        // no longer be read. deleteFromRealm works only on a managed object inside a write
        // transaction.
        deleteFromRealm();
    }

    public RealmList<Answer> getAnswers() {
        return realmGet$answers();
    }

    public boolean isBarcodeAvailable() {
        return realmGet$barcodeAvailable();
    }

    public Rule getConstraintRule() {
        return realmGet$constraintRule();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getHint() {
        return realmGet$hint();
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

    /**
     * Reads maxInputValue; the getter name drops the Input part, while the setter,
     * setMaxInputValue, keeps it.
     */
    public int getMaxValue() {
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

    /**
     * Same naming split as getMaxValue: it reads minInputValue, which is set through
     * setMinInputValue.
     */
    public int getMinValue() {
        return realmGet$minInputValue();
    }

    public RealmList<Photo> getPhotos() {
        return realmGet$photos();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public int getQuestionnaireId() {
        return realmGet$questionnaireId();
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    /**
     * On a managed question this is Realm's live list, so the deletions in clearSelf take effect
     * on it at once. On an unmanaged one it is whatever list was last set, possibly null.
     */
    public RealmList<Section> getSections() {
        return realmGet$sections();
    }

    /**
     * Neither parceled nor read from JSON, so this flag survives only in Realm or in the same
     * object.
     */
    public boolean isSectionsSorted() {
        return realmGet$sectionsSorted();
    }

    public String getType() {
        return realmGet$type();
    }

    public Rule getValidationRule() {
        return realmGet$validationRule();
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setAnswers(RealmList<Answer> answers) {
        realmSet$answers(answers);
    }

    public void setBarcodeAvailable(boolean barcodeAvailable) {
        realmSet$barcodeAvailable(barcodeAvailable);
    }

    public void setConstraintRule(Rule constraintRule) {
        realmSet$constraintRule(constraintRule);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setHint(String hint) {
        realmSet$hint(hint);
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

    public void setPhotos(RealmList<Photo> photos) {
        realmSet$photos(photos);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setQuestionnaireId(int questionnaireId) {
        realmSet$questionnaireId(questionnaireId);
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public void setSections(RealmList<Section> sections) {
        realmSet$sections(sections);
    }

    public void setSectionsSorted(boolean sectionsSorted) {
        realmSet$sectionsSorted(sectionsSorted);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValidationRule(Rule validationRule) {
        realmSet$validationRule(validationRule);
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * A parcel carries no field names, so this order must match the Parcel constructor exactly.
     * A null date is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$key());
        dest.writeString(this.realmGet$type());
        dest.writeString(this.realmGet$displayName());
        dest.writeString(this.realmGet$hint());
        dest.writeString(this.realmGet$inputType());
        dest.writeString(this.realmGet$inputFormat());
        dest.writeInt(this.realmGet$minInputValue());
        dest.writeInt(this.realmGet$maxInputValue());
        dest.writeInt(this.realmGet$minInputLength());
        dest.writeInt(this.realmGet$maxInputLength());
        dest.writeString(this.realmGet$minInputLabel());
        dest.writeString(this.realmGet$maxInputLabel());
        // A null date is encoded as -1 milliseconds, so a date whose getTime() is exactly -1 would
        // come back as null.
        dest.writeLong(this.realmGet$minInputDate() != null ? this.realmGet$minInputDate().getTime() : -1);
        dest.writeLong(this.realmGet$maxInputDate() != null ? this.realmGet$maxInputDate().getTime() : -1);
        // Each boolean takes one byte, 1 or 0; the Parcel constructor turns any non-zero byte back
        // into true.
        dest.writeByte(this.realmGet$required() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$visible() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$barcodeAvailable() ? (byte) 1 : (byte) 0);
        // A new field has to be written here and read at the same step of the Parcel constructor;
        // otherwise every later field is read misaligned.
        dest.writeInt(this.realmGet$position());
        dest.writeInt(this.realmGet$questionnaireId());
    }

    /**
     * Does not chain to the no-argument constructor. The object made here is a plain Question,
     * never a Realm proxy, so there is no context to inject and it stays unmanaged until copied
     * into a Realm.
     */
    protected Question(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$key(in.readString());
        this.realmSet$type(in.readString());
        this.realmSet$displayName(in.readString());
        this.realmSet$hint(in.readString());
        this.realmSet$inputType(in.readString());
        this.realmSet$inputFormat(in.readString());
        this.realmSet$minInputValue(in.readInt());
        this.realmSet$maxInputValue(in.readInt());
        this.realmSet$minInputLength(in.readInt());
        this.realmSet$maxInputLength(in.readInt());
        this.realmSet$minInputLabel(in.readString());
        this.realmSet$maxInputLabel(in.readString());
        // Each date is read into a local first so that the -1 test and the Date constructor see
        // the same long; calling readLong twice would consume the next field.
        long minInputDate = in.readLong();
        this.realmSet$minInputDate(minInputDate == -1 ? null : new Date(minInputDate));
        long maxInputDate = in.readLong();
        this.realmSet$maxInputDate(maxInputDate == -1 ? null : new Date(maxInputDate));
        // The three flags are read as required, visible, barcodeAvailable, matching the order of
        // the three writeByte calls.
        this.realmSet$required(in.readByte() != 0);
        this.realmSet$visible(in.readByte() != 0);
        this.realmSet$barcodeAvailable(in.readByte() != 0);
        this.realmSet$position(in.readInt());
        this.realmSet$questionnaireId(in.readInt());
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named as is.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new Question[size];
        }
    };

    /**
     * On this class the realmGet$ methods just return fields. A Realm proxy overrides them to read
     * the database, which is why the public getters never touch the fields directly.
     */
    @Override
    public RealmList<Answer> realmGet$answers() {
        return answers;
    }

    @Override
    public boolean realmGet$barcodeAvailable() {
        return barcodeAvailable;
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
    public String realmGet$hint() {
        return hint;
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
    public RealmList<Photo> realmGet$photos() {
        return photos;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$questionnaireId() {
        return questionnaireId;
    }

    @Override
    public boolean realmGet$required() {
        return required;
    }

    /**
     * Here the stored reference itself is returned without a copy, so a caller that edits the list
     * edits the question's own list.
     */
    @Override
    public RealmList<Section> realmGet$sections() {
        return sections;
    }

    @Override
    public boolean realmGet$sectionsSorted() {
        return sectionsSorted;
    }

    @Override
    public String realmGet$type() {
        return type;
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
     * The realmSet$ methods only assign and do no validation, so limits such as min and max values
     * are stored as given.
     */
    @Override
    public void realmSet$answers(RealmList<Answer> value) {
        this.answers = value;
    }

    @Override
    public void realmSet$barcodeAvailable(boolean value) {
        this.barcodeAvailable = value;
    }

    @Override
    public void realmSet$constraintRule(Rule value) {
        this.constraintRule = value;
    }

    @Override
    public void realmSet$displayName(String value) {
        this.displayName = value;
    }

    @Override
    public void realmSet$hint(String value) {
        this.hint = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$inputFormat(String value) {
        this.inputFormat = value;
    }

    @Override
    public void realmSet$inputType(String value) {
        this.inputType = value;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public void realmSet$maxInputDate(Date value) {
        this.maxInputDate = value;
    }

    @Override
    public void realmSet$maxInputLabel(String value) {
        this.maxInputLabel = value;
    }

    @Override
    public void realmSet$maxInputLength(int value) {
        this.maxInputLength = value;
    }

    @Override
    public void realmSet$maxInputValue(int value) {
        this.maxInputValue = value;
    }

    @Override
    public void realmSet$minInputDate(Date value) {
        this.minInputDate = value;
    }

    @Override
    public void realmSet$minInputLabel(String value) {
        this.minInputLabel = value;
    }

    @Override
    public void realmSet$minInputLength(int value) {
        this.minInputLength = value;
    }

    @Override
    public void realmSet$minInputValue(int value) {
        this.minInputValue = value;
    }

    @Override
    public void realmSet$photos(RealmList<Photo> value) {
        this.photos = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }

    @Override
    public void realmSet$questionnaireId(int value) {
        this.questionnaireId = value;
    }

    @Override
    public void realmSet$required(boolean value) {
        this.required = value;
    }

    /**
     * Replaces the list reference itself and leaves sectionsSorted unchanged, so that flag does
     * not reset when new sections arrive.
     */
    @Override
    public void realmSet$sections(RealmList<Section> value) {
        this.sections = value;
    }

    @Override
    public void realmSet$sectionsSorted(boolean value) {
        this.sectionsSorted = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$validationRule(Rule value) {
        this.validationRule = value;
    }

    /**
     * A new persisted field needs a field plus a realmGet$ and realmSet$ pair like these, and a
     * parcel entry if it should travel between components.
     */
    @Override
    public void realmSet$visible(boolean value) {
        this.visible = value;
    }
}
