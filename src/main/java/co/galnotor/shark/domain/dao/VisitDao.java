package co.galnotor.shark.domain.dao;

import co.galnotor.shark.di.ComponentHolder;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * Visit records, plus the cascade to their activities and store images, which is delegated to
 * ActivityDao and StoreImageDao.
 */
public class VisitDao {
    @Inject protected Realm realm;
    @Inject protected ActivityDao activityDao;
    @Inject protected StoreImageDao storeImageDao;

    @Inject
    public VisitDao() {
        ComponentHolder.getDialogComponent().inject(this);
    }

    /**
     * Returns the activity object built here, not managedActivity. Only managedActivity is added
     * to the visit's list.
     */
    public Activity saveActivity(ActivityCategory category, String visitId) {
        Activity activity = new Activity(category, visitId);
        realm.e1(instance -> {
            Activity managedActivity = instance.U0(activity);

            instance.x1(Visit.class)
                    .l("id", visitId)
                    .y()
                    .getActivities()
                    .add(managedActivity);
        });

        return activity;
    }

    /**
     * Links an existing activity to the visit. The activity record itself is not created here.
     */
    public void addActivity(String visitId, String activityId) {
        realm.e1(instance -> {
            Activity activity = instance.x1(Activity.class)
                    .l("id", activityId)
                    .y();

            instance.x1(Visit.class)
                    .l("id", visitId)
                    .y()
                    .getActivities()
                    .add(activity);
        });

    }

    /**
     * Only unlinks, so the activity record stays.
     */
    public void removeActivityFromList(String visitId, String activityId) {
        realm.e1(instance -> {
            Activity activity = instance.x1(Activity.class)
                    .l("id", activityId)
                    .y();

            Visit visit = instance.x1(Visit.class)
                    .l("id", visitId)
                    .y();

            visit.getActivities().remove(activity);
        });
    }

    /**
     * Only unlinks the store image from the visit. Its file and record stay, unlike with
     * StoreImageDao.delete.
     */
    public void deleteStoreImageFromList(String visitId, String storeImageId) {
        realm.e1(instance -> {
            StoreImage si = instance.x1(StoreImage.class)
                    .l("id", storeImageId)
                    .y();

            Visit visit = instance.x1(Visit.class)
                    .l("id", visitId)
                    .y();

            visit.getStoreImages().remove(si);
        });
    }

    public Visit getVisit(String visitId) {
        return realm.x1(Visit.class).l("id", visitId).y();
    }

    public Visit getFirstUnSealedVisit() {
        return realm.x1(Visit.class)
                .i("sealed", false)
                .y();
    }

    public void transaction(Realm.Transaction transaction) {
        realm.e1(transaction);
    }

    /**
     * Child activities and store images are removed first, then the visit record.
     */
    public void delete(String visitId) {
        deleteInsideAllData(visitId);
        realm.e1(instance -> {
            Visit visit = instance.x1(Visit.class)
                    .l("id", visitId)
                    .y();
            visit.deleteFromRealm();

        });
    }

    public void deleteInsideAllData(String visitId) {
        List<Activity> activityList = activityDao.getActivities(visitId);
        // Both lists are fetched before any deletion begins.
        List<StoreImage> storeImageList = storeImageDao.getStoreImages(visitId);

        for (Activity activity: activityList) {
            activityDao.delete(activity.getId());
        }

        for(StoreImage storeImage: storeImageList) {
            storeImageDao.delete(storeImage.getId());
        }
    }
}
