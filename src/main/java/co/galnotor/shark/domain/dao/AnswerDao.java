/*
 * Stores, updates, finds and deletes Answer records in Realm. Every save copies the unmanaged
 * Answer into Realm and appends the managed copy to the answers lists of both its Visit and its
 * Activity, so both parents must already exist. Deleting a photo answer removes its file from disk
 * before the record. Lookups filter by choice, question, activity or visit and return either the
 * first match or all matches.
 */
package co.galnotor.shark.domain.dao;


import timber.log.Timber;
import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.helpers.FileUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AnswerDao {

  /**
   * Built with new rather than injected, so it runs its own component injection and is not
   * switched by setRealm.
   */
  private ChoiceDao choiceDao = new ChoiceDao();

  @Inject
  protected Realm realm;

  @Inject
  public AnswerDao() {
    ComponentHolder.getDaoComponent().inject(this);
  }

  /**
   * The lookup happens outside the transaction, and a missing id throws NullPointerException. For
   * photo answers the file is also removed from disk.
   */
  public void delete(final String answerId) {
    Answer answer = realm.where(Answer.class).equalTo("id", answerId).findFirst();

    if (answer.getType().equals(AnswerType.PHOTO.getType()))
      if (!FileUtils.deleteFile(answer.getFilePath())) {
        Timber.e("COULDN'T DELETE FILE AnswerDao (String id)");
      }

    realm.executeTransaction(realm -> {
      Answer answerToDelete = realm.where(Answer.class).equalTo("id", answerId).findFirst();
      answerToDelete.deleteFromRealm();
    });
  }

  public void deleteAllAnswersOfActivity(String activityId) {
    // Each answer goes through delete separately, so every answer gets its own transaction and
    // photo files are removed one at a time.
    for (Answer answer : getAnswersFromActivity(activityId)) {
      delete(answer.getId());
    }
  }

  public Answer getAnswer(int choiceId) {
    return realm.where(Answer.class).equalTo("choiceId", choiceId).findFirst();
  }

  /**
   * The argument is compared with questionId.
   */
  public List<Answer> getAnswerList(int sectionId) {
    return realm.where(Answer.class).equalTo("questionId", sectionId).findAll();
  }

  /**
   * Matches answers whose questionId is any of the given ids and that belong to the given
   * activity.
   */
  public List<Answer> getAnswers(Integer[] questionIds, String activityId) {
    return realm.where(Answer.class).in("questionId", questionIds).equalTo("activityId", activityId).findAll();
  }

  public List<Answer> getAnswersFromActivity(String activityId) {
    return realm.where(Answer.class).equalTo("activityId", activityId).findAll();
  }

  /**
   * Returns the first answer to this question within the activity that is neither a photo nor a
   * video, or null if none matches.
   */
  public Answer getOldAnswer(int questionId, String activityId) {
    return realm.where(Answer.class).equalTo("questionId", questionId).equalTo("activityId", activityId).notEqualTo("type", AnswerType.PHOTO.getType()).notEqualTo("type", AnswerType.VIDEO.getType()).findFirst();
  }

  /**
   * The transaction runs asynchronously and onSuccess is called once it commits. Nothing is
   * returned, so callers learn that the save finished only through the callback.
   */
  public void saveAnswer(Answer answer, Realm.Transaction.OnSuccess onSuccess) {
    realm.executeTransactionAsync(realm -> {
      Answer answerToSave = realm.copyToRealm(answer);
      realm.where(Visit.class).equalTo("id", answer.getVisitId()).findFirst().getAnswers().add(answerToSave);
      realm.where(Activity.class).equalTo("id", answer.getActivityId()).findFirst().getAnswers().add(answerToSave);
    }, onSuccess);
  }

  /**
   * The choice is looked up through choiceDao before the transaction. Its choiceSetSectionId is
   * then set on the managed copy only, so the returned object is the unmanaged argument and does
   * not carry that section id.
   */
  public Answer saveAnswer(int choiceId, Answer answer) {
    Choice choice = choiceDao.getChoice(choiceId);

    realm.executeTransaction(realm -> {
      Answer answerToSave = realm.copyToRealm(answer);
      answerToSave.setChoiceSetSectionId(choice.getChoiceSetSectionId());
      realm.where(Visit.class).equalTo("id", answer.getVisitId()).findFirst().getAnswers().add(answerToSave);
      realm.where(Activity.class).equalTo("id", answer.getActivityId()).findFirst().getAnswers().add(answerToSave);
    });

    return answer;
  }



  public void saveAnswer(Answer answer) {
    realm.executeTransaction(realm -> {
      Answer answerToSave = realm.copyToRealm(answer);
      realm.where(Visit.class).equalTo("id", answer.getVisitId()).findFirst().getAnswers().add(answerToSave);
      realm.where(Activity.class).equalTo("id", answer.getActivityId()).findFirst().getAnswers().add(answerToSave);
    });
  }

  /**
   * Looks the visit and activity up once and links every answer in the list to both. All copies
   * commit together or none do.
   */
  public void saveAnswers(ArrayList<Answer> answers, String visitId, String activityId) {
    realm.executeTransaction(realm -> {
      Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();

      for (Answer answer : answers) {
        Answer answerToSave = realm.copyToRealm(answer);
        visit.getAnswers().add(answerToSave);
        activity.getAnswers().add(answerToSave);
      }
    });
  }

  public void setRealm(Realm realm) {
    this.realm = realm;
  }

  /**
   * Sets answeredAt to the current time in the same transaction as the new value.
   */
  public void updateWithCurrentDateAndValue(String answerId, String value) {
    realm.executeTransaction(realm -> {
      Answer answer = realm.where(Answer.class).equalTo("id", answerId).findFirst();
      answer.setAnsweredAt(new Date());
      answer.setValue(value);
    });
  }

  /**
   * Same as getAnswer(int) but limited to one visit.
   */
  public Answer getAnswer(int choiceId, String visitId) {
    return realm.where(Answer.class).equalTo("choiceId", choiceId).equalTo("visitId", visitId).findFirst();
  }
}
