/*
 * Reads activity categories from the injected Realm, either one by its int id or the categories of
 * one assignment's survey. The constructor runs component injection itself, and setRealm changes
 * the Realm that later queries use.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.enums.Place;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import javax.inject.Inject;

public class ActivityCategoryDao {

  @Inject
  protected Realm realm;

  @Inject
  public ActivityCategoryDao() {
    ComponentHolder.getDaoComponent().inject(this);
  }

  public ActivityCategory getActivityCategory(int activityCategoryId) {
    return realm.where(ActivityCategory.class).equalTo("id", activityCategoryId).findFirst();
  }

  public List<ActivityCategory> getListActivityCategoriesOfAssignmentOrderedByPosition(Assignment assignment) {
    // Filters only the survey's own category list, so categories not linked to this assignment's
    // survey never appear. Of those, it keeps the ones whose place equals Place.LIST and sorts
    // them by position.
    return RealmQuery.createQueryFromList(assignment.getSurvey().getActivityCategories()).equalTo("place", Place.LIST.getPlace()).findAllSorted("position");
  }

  public void setRealm(Realm realm) {
    this.realm = realm;
  }
}
