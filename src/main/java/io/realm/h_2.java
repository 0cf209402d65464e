/*
 * Declares a getter and a setter for each persisted field of an answer. The fields cover which
 * activity, question and visit it belongs to, the value given, a sync status, and a file path with
 * its size for answers backed by a file.
 */
package io.realm;

import java.util.Date;

/**
 * Accessor pairs for the fields Answer keeps; the entity implements each on its plain fields.
 */
public interface h_2 {
    String realmGet$id();
    void realmSet$id(String value);
    Date realmGet$answeredAt();
    void realmSet$answeredAt(Date value);
    String realmGet$activityId();
    void realmSet$activityId(String value);
    /**
     * questionId is a boxed Integer and may be null, while choiceId, choiceSetSectionId,
     * comboItemId and surveyId are primitive int.
     */
    Integer realmGet$questionId();
    void realmSet$questionId(Integer value);
    String realmGet$value();
    void realmSet$value(String value);
    String realmGet$type();
    void realmSet$type(String value);
    int realmGet$syncStatus();
    void realmSet$syncStatus(int value);
    String realmGet$visitId();
    void realmSet$visitId(String value);
    /**
     * Choice, choice set section and combo item each appear twice, as an int id here and as a
     * String key further down; the interface does not tie the two together.
     */
    int realmGet$choiceId();
    void realmSet$choiceId(int value);
    int realmGet$choiceSetSectionId();
    void realmSet$choiceSetSectionId(int value);
    int realmGet$comboItemId();
    void realmSet$comboItemId(int value);
    String realmGet$activityCategoryKey();
    void realmSet$activityCategoryKey(String value);
    String realmGet$questionKey();
    void realmSet$questionKey(String value);
    String realmGet$choiceKey();
    void realmSet$choiceKey(String value);
    String realmGet$choiceSetSectionKey();
    void realmSet$choiceSetSectionKey(String value);
    String realmGet$comboItemKey();
    void realmSet$comboItemKey(String value);
    String realmGet$filePath();
    void realmSet$filePath(String value);
    /**
     * fileSize is a long, wide enough for sizes past 2 GB.
     */
    long realmGet$fileSize();
    void realmSet$fileSize(long value);
    int realmGet$surveyId();
    void realmSet$surveyId(int value);
}
