/*
 * Manages Visit rows in Realm and the activities and store images linked to them. It adds new or
 * existing activities to a visit's activity list, unlinks activities or store images from a visit
 * without deleting them, and deletes a whole visit. Deletion goes through ActivityDao and
 * StoreImageDao first, each removing its own rows, before the visit row goes in its own
 * transaction. transaction lets callers run any write on this DAO's Realm.
 */
package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class VisitDao {
    @Inject protected Realm realm;
    @Inject protected ActivityDao activityDao;
    @Inject protected StoreImageDao storeImageDao;

    @Inject
    public VisitDao() {
        ComponentHolder.getDaoComponent().inject(this);
    }

    /**
     * copyToRealm stores a managed copy, and that copy is what joins the visit's list. The
     * returned activity is the original unmanaged object, so later changes to it are not written
     * to Realm. The visit must exist.
     */
    public Activity saveActivity(ActivityCategory category, String visitId) {
        Activity activity = new Activity(category, visitId);
        realm.executeTransaction(instance -> {
            Activity managedActivity = instance.copyToRealm(activity);

            instance.where(Visit.class)
                    .equalTo("id", visitId)
                    .findFirst()
                    .getActivities()
                    .add(managedActivity);
        });

        return activity;
    }

    /**
     * Links an activity that already exists to the visit. A Realm list keeps duplicates, so adding
     * the same activity twice gives two entries.
     */
    public void addActivity(String visitId, String activityId) {
        realm.executeTransaction(instance -> {
            Activity activity = instance.where(Activity.class)
                    .equalTo("id", activityId)
                    .findFirst();

            instance.where(Visit.class)
                    .equalTo("id", visitId)
                    .findFirst()
                    .getActivities()
                    .add(activity);
        });

    }

    /**
     * Only removes the link from the visit's list; the Activity row itself stays in Realm.
     */
    public void removeActivityFromList(String visitId, String activityId) {
        realm.executeTransaction(instance -> {
            Activity activity = instance.where(Activity.class)
                    .equalTo("id", activityId)
                    .findFirst();

            Visit visit = instance.where(Visit.class)
                    .equalTo("id", visitId)
                    .findFirst();

            visit.getActivities().remove(activity);
        });
    }

    /**
     * Drops only the visit's reference; the StoreImage row and its file stay until
     * StoreImageDao.delete runs.
     */
    public void deleteStoreImageFromList(String visitId, String storeImageId) {
        realm.executeTransaction(instance -> {
            StoreImage si = instance.where(StoreImage.class)
                    .equalTo("id", storeImageId)
                    .findFirst();

            Visit visit = instance.where(Visit.class)
                    .equalTo("id", visitId)
                    .findFirst();

            visit.getStoreImages().remove(si);
        });
    }

    public Visit getVisit(String visitId) {
        return realm.where(Visit.class).equalTo("id", visitId).findFirst();
    }

    public Visit getFirstUnSealedVisit() {
        return realm.where(Visit.class)
                .equalTo("sealed", false)
                .findFirst();
    }

    /**
     * Runs the given transaction synchronously on this DAO's Realm, so the caller's changes commit
     * before this returns.
     */
    public void transaction(Realm.Transaction transaction) {
        realm.executeTransaction(transaction);
    }

    /**
     * Activities and store images are deleted first, each through its own DAO; the visit row then
     * goes in a separate transaction.
     */
    public void delete(String visitId) {
        deleteInsideAllData(visitId);
        realm.executeTransaction(instance -> {
            Visit visit = instance.where(Visit.class)
                    .equalTo("id", visitId)
                    .findFirst();
            visit.deleteFromRealm();

        });
    }

    /**
     * Both lists are read before any row is deleted; each store image also loses its file through
     * StoreImageDao.delete.
     */
    public void deleteInsideAllData(String visitId) {
        List<Activity> activityList = activityDao.getActivities(visitId);
        List<StoreImage> storeImageList = storeImageDao.getStoreImages(visitId);

        for (Activity activity: activityList) {
            activityDao.delete(activity.getId());
        }

        for(StoreImage storeImage: storeImageList) {
            storeImageDao.delete(storeImage.getId());
        }
    }
}
