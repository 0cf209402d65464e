/*
 * Persists one selectable option in Realm, keyed by an int id, with display text, flags and two
 * optional linked Rule objects, and lets the same data cross Android component boundaries as a
 * Parcelable. Every public getter and setter goes through a realmGet$ or realmSet$ method instead
 * of touching a field, and those methods read or write the plain field, so anything overriding
 * them sees every access. clearSelf removes the linked rules before the record itself, and the
 * parcel form carries only some of the fields.
 */
package co.galnotor.shark.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.r;

import io.realm.annotations.PrimaryKey;
public class Choice extends RealmObject implements r, Parcelable {
    /**
     * Realm keys the record by this id; nothing here assigns it, so callers set it, and it must be
     * unique among stored Choice records.
     */
    @PrimaryKey
    private int id;
    private String key;
    private int position;
    private String displayName;
    private String description;
    private String value;
    private String hint;
    private boolean visible;
    /**
     * Explicitly false, which matches the Java default; the parcel constructor overwrites it with
     * the value read from the parcel.
     */
    private boolean exclusive = false;
    private boolean required;
    private int choiceSetSectionId;
    private String barcode;
    private String exclusivenessScope;
    private String searchHint;

    /**
     * Linked Rule records; either may be null, so clearSelf checks each before use, and neither is
     * written to the parcel.
     */
    private Rule validationRule;
    private Rule constraintRule;

    /**
     * Realm needs this public no-argument constructor; it leaves every field at its Java default,
     * so id is 0 until setId is called.
     */
    public Choice() {
    }

    /**
     * Asks each present rule to clear itself before deleting this record, because after
     * deleteFromRealm this object's rule links can no longer be read; a choice with no rules just
     * deletes itself.
     */
    public void clearSelf() {
        if(getConstraintRule() != null) {
            getConstraintRule().clearSelf();
        }

        if(getValidationRule() != null) {
            getValidationRule().clearSelf();
        }

        deleteFromRealm();
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public int getChoiceSetSectionId() {
        return realmGet$choiceSetSectionId();
    }

    public Rule getConstraintRule() {
        return realmGet$constraintRule();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getExclusivenessScope() {
        return realmGet$exclusivenessScope();
    }

    public String getHint() {
        return realmGet$hint();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public int getPosition() {
        return realmGet$position();
    }

    /**
     * Unlike the other string getters, maps a stored null to an empty string, so callers can match
     * or display the hint without a null check; a stored "abc" comes back unchanged.
     */
    public String getSearchHint() {
        return  realmGet$searchHint() == null ? "" : realmGet$searchHint();
    }

    public Rule getValidationRule() {
        return realmGet$validationRule();
    }

    public String getValue() {
        return realmGet$value();
    }

    public boolean isExclusive() {
        return realmGet$exclusive();
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public void setChoiceSetSectionId(int choiceSetSectionId) {
        realmSet$choiceSetSectionId(choiceSetSectionId);
    }

    public void setConstraintRule(Rule constraintRule) {
        realmSet$constraintRule(constraintRule);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setExclusive(boolean exclusive) {
        realmSet$exclusive(exclusive);
    }

    public void setExclusivenessScope(String exclusivenessScope) {
        realmSet$exclusivenessScope(exclusivenessScope);
    }

    public void setHint(String hint) {
        realmSet$hint(hint);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public void setRequired(boolean required) {
        realmSet$required(required);
    }

    public void setSearchHint(String searchHint) {
        realmSet$searchHint(searchHint);
    }

    public void setValidationRule(Rule validationRule) {
        realmSet$validationRule(validationRule);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }


    /**
     * Returns 0 because the parcel holds only ints, strings and bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 13 of the 16 fields in a fixed order that the Parcel constructor reads back one for
     * one; description, validationRule and constraintRule are not written, so a copy rebuilt from
     * the parcel has them null. Adding or reordering a write needs the same change in the
     * constructor, or later values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$key());
        dest.writeInt(this.realmGet$position());
        dest.writeString(this.realmGet$displayName());
        dest.writeString(this.realmGet$hint());
        dest.writeString(this.realmGet$value());
        dest.writeString(this.realmGet$barcode());
        // Booleans travel as one byte each, 1 for true and 0 for false, matching the != 0 test on
        // the reading side.
        dest.writeByte(this.realmGet$visible() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$required() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$exclusive() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realmGet$choiceSetSectionId());
        dest.writeString(this.realmGet$exclusivenessScope());
        dest.writeString(this.realmGet$searchHint());
    }

    /**
     * Rebuilds a detached Choice by reading values in exactly the order writeToParcel wrote them;
     * the three unwritten fields keep their defaults.
     */
    protected Choice(Parcel in) {
        this.realmSet$id(in.readInt());
        this.realmSet$key(in.readString());
        this.realmSet$position(in.readInt());
        this.realmSet$displayName(in.readString());
        this.realmSet$hint(in.readString());
        this.realmSet$value(in.readString());
        this.realmSet$barcode(in.readString());
        this.realmSet$visible(in.readByte() != 0);
        this.realmSet$required(in.readByte() != 0);
        this.realmSet$exclusive(in.readByte() != 0);
        this.realmSet$choiceSetSectionId(in.readInt());
        this.realmSet$exclusivenessScope(in.readString());
        this.realmSet$searchHint(in.readString());
    }

    /**
     * Android looks up this static field to rebuild Choice objects from a parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<Choice> CREATOR = new Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel source) {
            return new Choice(source);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
        }
    };

    /**
     * The realmGet$ and realmSet$ methods below are the only code that touches the fields
     * directly; each returns or assigns one field with no checks.
     */
    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public int realmGet$choiceSetSectionId() {
        return choiceSetSectionId;
    }

    @Override
    public Rule realmGet$constraintRule() {
        return constraintRule;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public boolean realmGet$exclusive() {
        return exclusive;
    }

    @Override
    public String realmGet$exclusivenessScope() {
        return exclusivenessScope;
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
    public String realmGet$key() {
        return key;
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
    public String realmGet$searchHint() {
        return searchHint;
    }

    @Override
    public Rule realmGet$validationRule() {
        return validationRule;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$choiceSetSectionId(int choiceSetSectionId) {
        this.choiceSetSectionId = choiceSetSectionId;
    }

    @Override
    public void realmSet$constraintRule(Rule constraintRule) {
        this.constraintRule = constraintRule;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$exclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    @Override
    public void realmSet$exclusivenessScope(String exclusivenessScope) {
        this.exclusivenessScope = exclusivenessScope;
    }

    @Override
    public void realmSet$hint(String hint) {
        this.hint = hint;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$required(boolean required) {
        this.required = required;
    }

    @Override
    public void realmSet$searchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    @Override
    public void realmSet$validationRule(Rule validationRule) {
        this.validationRule = validationRule;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
