/*
 * Declares getter and setter pairs for an entity's fields. These are identifiers and labels, input
 * settings with numeric, length, date and label bounds, flags, links to two Rule objects, and
 * RealmList collections of Choice, ComboItem and Answer.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Rule;

import java.util.Date;

public interface c2 {
    public int realmGet$id();
    public String realmGet$key();
    public String realmGet$entryType();
    public String realmGet$title();
    public String realmGet$displayName();
    public String realmGet$inputType();
    public String realmGet$inputFormat();
    public boolean realmGet$required();
    public boolean realmGet$choicesSorted();
    /**
     * To-many links are RealmList collections; choicesSorted sits beside them, and no ordering is
     * applied here.
     */
    public RealmList<Choice> realmGet$choices();
    public RealmList<ComboItem> realmGet$comboItems();
    public RealmList<Answer> realmGet$answers();
    public Rule realmGet$constraintRule();
    public Rule realmGet$validationRule();
    /**
     * Bounds come in min/max pairs of one type each: int for value and length, Date for dates, and
     * String for labels.
     */
    public int realmGet$minInputValue();
    public int realmGet$maxInputValue();
    public int realmGet$minInputLength();
    public int realmGet$maxInputLength();
    /**
     * The date bounds use java.util.Date, which is a mutable reference type.
     */
    public Date realmGet$minInputDate();
    public Date realmGet$maxInputDate();
    public String realmGet$minInputLabel();
    public String realmGet$maxInputLabel();
    /**
     * visible and position are declared here as they are on the other entity interfaces.
     */
    public boolean realmGet$visible();
    public int realmGet$position();



    /**
     * Each setter takes its getter's return type, in the same order as the getters.
     */
    public void realmSet$id(int value);
    public void realmSet$key(String value);
    public void realmSet$entryType(String value);
    public void realmSet$title(String value);
    public void realmSet$displayName(String value);
    public void realmSet$inputType(String value);
    public void realmSet$inputFormat(String value);
    public void realmSet$required(boolean value);
    public void realmSet$choicesSorted(boolean value);
    public void realmSet$choices(RealmList<Choice> value);
    public void realmSet$comboItems(RealmList<ComboItem> value);
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$constraintRule(Rule value);
    public void realmSet$validationRule(Rule value);
    public void realmSet$minInputValue(int value);
    public void realmSet$maxInputValue(int value);
    public void realmSet$minInputLength(int value);
    public void realmSet$maxInputLength(int value);
    public void realmSet$minInputDate(Date value);
    public void realmSet$maxInputDate(Date value);
    public void realmSet$minInputLabel(String value);
    public void realmSet$maxInputLabel(String value);
    public void realmSet$visible(boolean value);
    public void realmSet$position(int value);
}
