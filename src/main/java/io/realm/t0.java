/*
 * Declares paired accessors for a stored entity with 26 fields. Each field has a realmGet$ getter
 * and a realmSet$ setter of the same type, the shape u2 implements for VisitMetadata.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;

import java.util.Date;

public interface t0 {
    /**
     * Three fields are RealmList collections, of Photo, Section and Answer, and two hold a single
     * Rule each; the rest are String, int, boolean or Date values.
     */
    public RealmList<Photo> realmGet$photos();
    public int realmGet$id();
    public String realmGet$key();
    public Rule realmGet$validationRule();
    public int realmGet$minInputLength();
    public String realmGet$minInputLabel();
    public int realmGet$maxInputValue();
    public String realmGet$type();
    public Rule realmGet$constraintRule();
    public String realmGet$inputFormat();
    public String realmGet$maxInputLabel();
    public boolean realmGet$visible();
    public RealmList<Section> realmGet$sections();
    public RealmList<Answer> realmGet$answers();
    public boolean realmGet$required();
    public int realmGet$minInputValue();
    public int realmGet$maxInputLength();
    /**
     * maxInputDate and minInputDate are the only Date fields. As reference types they can hold
     * null, like the String, Rule and RealmList fields, while the int and boolean fields always
     * carry a value.
     */
    public Date realmGet$maxInputDate();
    public boolean realmGet$sectionsSorted();
    public String realmGet$displayName();
    public boolean realmGet$barcodeAvailable();
    public int realmGet$position();
    public String realmGet$hint();
    public String realmGet$inputType();
    public Date realmGet$minInputDate();
    public int realmGet$questionnaireId();
    /**
     * Each setter's parameter type matches its getter's return type, so a value read from one
     * object can be set on another without conversion.
     */
    public void realmSet$photos(RealmList<Photo> value);
    public void realmSet$id(int value);
    public void realmSet$key(String value);
    public void realmSet$validationRule(Rule value);
    public void realmSet$minInputLength(int value);
    public void realmSet$minInputLabel(String value);
    public void realmSet$maxInputValue(int value);
    public void realmSet$type(String value);
    public void realmSet$constraintRule(Rule value);
    public void realmSet$inputFormat(String value);
    public void realmSet$maxInputLabel(String value);
    public void realmSet$visible(boolean value);
    public void realmSet$sections(RealmList<Section> value);
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$required(boolean value);
    public void realmSet$minInputValue(int value);
    public void realmSet$maxInputLength(int value);
    public void realmSet$maxInputDate(Date value);
    public void realmSet$sectionsSorted(boolean value);
    public void realmSet$displayName(String value);
    public void realmSet$barcodeAvailable(boolean value);
    public void realmSet$position(int value);
    public void realmSet$hint(String value);
    public void realmSet$inputType(String value);
    public void realmSet$minInputDate(Date value);
    public void realmSet$questionnaireId(int value);
}
