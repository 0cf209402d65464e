/*
 * Reads and updates Activity records in Realm, and deletes an activity together with its dependent
 * data. Each setter opens its own synchronous transaction, looks the activity up by id and changes
 * one field. The status setters all go through setStatus with an ActivityStatus value. delete
 * first asks ImagesetDao and AnswerDao to remove the activity's image sets and answers, then
 * removes the activity. setRealm gives the same Realm to both helper DAOs so all three work on one
 * instance.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.enums.ActivityStatus;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class ActivityDao {

  /**
   * Choice descriptions that getSumOf compares with equals, so a match must be exact and
   * case-sensitive.
   */
  private static final String PURCHASE = "purchase";
  private static final String CURRENT_STOCK = "current_stock";

  @Inject
  protected Realm realm;

  @Inject
  protected ImagesetDao imagesetDao;

  @Inject
  protected AnswerDao answerDao;

  @Inject
  public ActivityDao() {
    ComponentHolder.getDaoComponent().inject(this);
  }

  private float getSumOf(final String description, final String activityId) {
    // A one-element array lets the transaction lambda add to the total, since a captured local
    // would have to be effectively final.
    final float[] sum = {0};
    realm.executeTransaction(realm -> {
      final List<Answer> answerList = realm.where(Answer.class).equalTo("activityId", activityId).findAll();
      // For each answer of the activity, its choice is found by choiceId, and the answer's value
      // is parsed as a float and added only when the choice description matches. Example: purchase
      // answers 2.5 and 4 plus one current_stock answer of 3 give getSumOfPurchase 6.5. With no
      // answers the result is 0, and a value that is not a number throws NumberFormatException.
      for (Answer answer : answerList) {
        Choice choice = realm.where(Choice.class).equalTo("id", answer.getChoiceId()).findFirst();
        if (choice.getDescription().equals(description)) {
          sum[0] += Float.valueOf(answer.getValue());
        }
      }
    });
    return sum[0];
  }

  private void setStatus(String activityId, ActivityStatus status) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.setStatus(status.getStatus());
    });
  }

  /**
   * Dependents go first: image sets, then answers, then the activity. Each step runs in its own
   * transaction, so a failure in a later step leaves the earlier deletions in place.
   */
  public void delete(final String activityId) {
    this.imagesetDao.deleteAllImagesetsOfActivity(activityId);
    this.answerDao.deleteAllAnswersOfActivity(activityId);
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.deleteFromRealm();
    });
  }

  /**
   * Overloaded on the argument type: a String filters by visitId, while the int overload below
   * filters by activityCategoryId.
   */
  public List<Activity> getActivities(String visitId) {
    return realm.where(Activity.class).equalTo("visitId", visitId).findAll();
  }

  public List<Activity> getActivities(int activityCategoryId) {
    return realm.where(Activity.class).equalTo("activityCategoryId", activityCategoryId).findAll();
  }

  public Activity getActivity(String activityId) {
    return realm.where(Activity.class).equalTo("id", activityId).findFirst();
  }

  /**
   * Counts in the database without loading objects. Only the category's id is used in the filter.
   */
  public long getActivityCount(String visitId, ActivityCategory activityCategory) {
    return realm.where(Activity.class).equalTo("visitId", visitId).equalTo("activityCategoryId", activityCategory.getId()).count();
  }

  public List<Activity> getAllActivities() {
    return realm.where(Activity.class).findAll();
  }

  public float getSumOfCurrentStock(String activityId) {
    return getSumOf(CURRENT_STOCK, activityId);
  }

  public float getSumOfPurchase(String activityId) {
    return getSumOf(PURCHASE, activityId);
  }

  /**
   * Unlinks the image set from this activity's imageSets list only. The ImageSet object itself
   * stays stored.
   */
  public void removeImagesetFromList(String activityId, String imagesetId) {
    realm.executeTransaction(realm -> {
      ImageSet imageset = realm.where(ImageSet.class).equalTo("id", imagesetId).findFirst();
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.getImageSets().remove(imageset);
    });
  }

  /**
   * The int is a category id. The category is fetched inside the same transaction so a managed
   * object is linked to the activity.
   */
  public void setActivityCategory(String activityId, int activityCategory) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      ActivityCategory activityCategoryToReplace = realm.where(ActivityCategory.class).equalTo("id", activityCategory).findFirst();
      activity.setActivityCategory(activityCategoryToReplace);
    });
  }

  public void setCompletedStatus(String activityId) {
    setStatus(activityId, ActivityStatus.COMPLETED);
  }

  public void setNewStatus(String activityId) {
    setStatus(activityId, ActivityStatus.NEW);
  }

  public void setOldStock(String activityId, int oldStock) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.setOldStock(oldStock);
    });
  }

  public void setPartialStatus(String activityId) {
    setStatus(activityId, ActivityStatus.PARTIAL);
  }

  public void setPurchase(String activityId, int purchase) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.setPurchase(purchase);
    });
  }

  /**
   * Changes the Realm for this DAO and both helper DAOs together, so delete keeps using one
   * instance for all its steps.
   */
  public void setRealm(Realm realm) {
    this.realm = realm;
    imagesetDao.setRealm(realm);
    answerDao.setRealm(realm);
  }

  public void setSealedStatus(String activityId) {
    setStatus(activityId, ActivityStatus.SEALED);
  }

  /**
   * The choice and the activity are both looked up inside the transaction, so setSkuChoiceForGrid
   * receives a managed object from this Realm.
   */
  public void setSkuChoice(String activityId, int skuChoiceId) {
    realm.executeTransaction(realm -> {
      Choice skuChoice = realm.where(Choice.class).equalTo("id", skuChoiceId).findFirst();
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();

      activity.setSkuChoiceForGrid(skuChoice);
    });
  }

  public void setStock(String activityId, int stock) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.setStock(stock);
    });
  }

  public void setTitleNewProduct(String activityId, String titleNewProduct) {
    realm.executeTransaction(realm -> {
      Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
      activity.setTitleNewProduct(titleNewProduct);
    });
  }

}
