/*
 * Assembles survey Answer objects through chained setters and a final build() call. Both
 * constructors fill the AppPreferences field through the DAO component's injector, and build()
 * later reads that field. Several setters also fix the answer type, so whichever type-setting call
 * runs last decides which branch of build() copies data into the Answer. For example,
 * setValue("42") followed by setChoice(c) leaves type CHOICE while keeping "42" as the value.
 * Before build(), a caller must set a type and at least one of visitId or activityId.
 */
package co.galnotor.shark.domain.entities.builders;


import timber.log.Timber;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.SharkConfig.ServerEnvironment;
import co.galnotor.shark.helpers.AppPreferences;

import javax.inject.Inject;

public class AnswerBuilder {
  private int surveyId;
  private String visitId;
  private String activityId;
  private String activityCategoryKey;
  private int questionId;
  private String questionKey;
  private int choiceId;
  private String choiceKey;
  private String choiceSetSectionKey;
  private int choiceSetSectionId;
  private int comboItemId;
  private String comboItemKey;
  /**
   * Copied into the Answer for ENTRY answers, and for CHOICE answers only when the ocean config is
   * not IPSOS.
   */
  private String value;
  private String filePath;
  private long fileSize;
  private AnswerType type;
  /**
   * Filled by the injector call in each constructor, so it is non-null by the time build() reads
   * it for CHOICE answers.
   */
  @Inject
  protected AppPreferences sharedPreferencesHelper;

  /**
   * Leaves visitId and activityId null, so build() returns null unless setVisitId or setActivityId
   * is called first.
   */
  public AnswerBuilder(int questionId, int choiceId, String choiceKey, String choiceSetSectionKey, AnswerType type) {
    this.questionId = questionId;
    this.choiceId = choiceId;
    this.choiceKey = choiceKey;
    this.choiceSetSectionKey = choiceSetSectionKey;
    this.type = type;
    ComponentHolder.getDaoComponent().inject(this);
  }

  /**
   * Leaves type null, so one of the type-setting setters or setType must run before build(),
   * because a switch on a null enum throws NullPointerException.
   */
  public AnswerBuilder(int surveyId, String visitId, String activityId, String activityCategoryKey, int questionId, String questionKey) {
    this.surveyId = surveyId;
    this.visitId = visitId;
    this.activityId = activityId;
    this.activityCategoryKey = activityCategoryKey;
    this.questionId = questionId;
    this.questionKey = questionKey;
    ComponentHolder.getDaoComponent().inject(this);
  }

  public Answer build() {
    // Having either id is enough; if both are missing, the error is logged and null is returned
    // instead of an Answer.
    if (this.visitId == null && this.activityId == null) {
      Timber.e("AnswerBuilder.build() called w/o setting visitId or activityId");
      return null;
    }

    Answer answer = new Answer(this.surveyId, this.visitId, this.activityId, this.activityCategoryKey, this.questionKey, this.questionId, this.choiceId, this.choiceKey, this.choiceSetSectionKey, this.type);

    // The section id is not a constructor parameter of Answer, so it is applied separately for
    // every type.
    answer.setChoiceSetSectionId(choiceSetSectionId);

    switch (this.type) {
      case CHOICE:
        // For IPSOS, a choice answer carries no value even if setValueForChoiceAnswer was called.
        if (sharedPreferencesHelper.getOceanConfig() != ServerEnvironment.IPSOS) {
          answer.setValue(this.value);
        }
        break;

      case ENTRY:
        answer.setValue(this.value);
        break;

      case COMBO:
        answer.setComboItemId(this.comboItemId);

        // setComboItem fills the key from the ComboItem, but setType(COMBO) alone leaves it null
        // and ends here.
        if (this.comboItemKey == null)
          throw new IllegalStateException("Combo Item key missing");
        answer.setComboItemKey(this.comboItemKey);
        break;

      case VIDEO:
      case PHOTO:
        answer.setFilePath(this.filePath);
        answer.setFileSize(this.fileSize);
        break;
      default:
        throw new IllegalStateException("Answer has no valid type");
    }

    return answer;
  }

  public AnswerBuilder setActivityCategoryKey(String activityCategoryKey) {
    this.activityCategoryKey = activityCategoryKey;
    return this;
  }

  public AnswerBuilder setActivityId(String activityId) {
    this.activityId = activityId;
    return this;
  }

  /**
   * Sets the type to CHOICE but keeps any value set earlier.
   */
  public AnswerBuilder setChoice(Choice choice) {
    this.choiceId = choice.getId();
    this.choiceKey = choice.getKey();
    this.type = AnswerType.CHOICE;
    return this;
  }

  public AnswerBuilder setChoiceId(int choiceId) {
    this.choiceId = choiceId;
    this.type = AnswerType.CHOICE;
    return this;
  }

  public AnswerBuilder setChoiceKey(String choiceKey) {
    this.choiceKey = choiceKey;
    return this;
  }

  public AnswerBuilder setChoiceSetSectionId(int choiceSetSectionId) {
    this.choiceSetSectionId = choiceSetSectionId;
    return this;
  }

  public AnswerBuilder setChoiceSetSectionKey(String choiceSetSectionKey) {
    this.choiceSetSectionKey = choiceSetSectionKey;
    return this;
  }

  public AnswerBuilder setComboItem(ComboItem comboItem) {
    this.comboItemId = comboItem.getId();
    this.comboItemKey = comboItem.getKey();
    this.type = AnswerType.COMBO;
    return this;
  }

  public AnswerBuilder setFileSize(long fileSize) {
    this.fileSize = fileSize;
    return this;
  }

  public AnswerBuilder setLocalImagePath(String localImagePath) {
    this.filePath = localImagePath;
    this.type = AnswerType.PHOTO;
    return this;
  }

  public AnswerBuilder setLocalVideoPath(String localVideoPath) {
    this.filePath = localVideoPath;
    this.type = AnswerType.VIDEO;
    return this;
  }

  public AnswerBuilder setQuestionId(int questionId) {
    this.questionId = questionId;
    return this;
  }

  public AnswerBuilder setQuestionKey(String questionKey) {
    this.questionKey = questionKey;
    return this;
  }

  public AnswerBuilder setSurveyId(int surveyId) {
    this.surveyId = surveyId;
    return this;
  }

  public AnswerBuilder setType(AnswerType type) {
    this.type = type;
    return this;
  }

  /**
   * Also switches the type to ENTRY; use setValueForChoiceAnswer to attach a value without leaving
   * CHOICE.
   */
  public AnswerBuilder setValue(String value) {
    this.value = value;
    this.type = AnswerType.ENTRY;
    return this;
  }

  public AnswerBuilder setValueForChoiceAnswer(String value) {
    this.value = value;
    return this;
  }

  public AnswerBuilder setVisitId(String visitId) {
    this.visitId = visitId;
    return this;
  }
}
