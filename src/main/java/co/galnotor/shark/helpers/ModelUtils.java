/*
 * Holds query, comparison and ordering helpers over Realm entities and version records.
 * getVisitsForAssignment turns an assignment's period into a time window through the DateUtils
 * helpers and returns detached copies of matching visits. The sort helpers reorder lists in place,
 * and the version helpers check the installed code and swap the stored Version in one transaction.
 */
package co.galnotor.shark.helpers;

import android.location.Location;

import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.TodoVisitCompleted;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.Period;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ModelUtils {

    /**
     * Later items overwrite earlier ones with the same visual content id, so the last of each id
     * survives; the result follows HashMap order, not input order.
     */
    public static List<ReferenceImageSetAssignment> distinctByVisualContentId(List<ReferenceImageSetAssignment> referenceImageSetAssignments) {
        Map<String, ReferenceImageSetAssignment> imageSetMap = new HashMap<>(referenceImageSetAssignments.size()); // Map<id, obj>
        for (ReferenceImageSetAssignment referenceImageSetAssignment : referenceImageSetAssignments) {
            imageSetMap.put(referenceImageSetAssignment.getVisualContentId(), referenceImageSetAssignment);
        }
        return new ArrayList<>(imageSetMap.values());
    }

    public static List<Visit> getVisitsForAssignment(Realm brand, int assignmentId) {
        // Assumes an Assignment with this id exists: findFirst gives null otherwise and the period
        // read below would throw.
        Assignment assignment = brand.where(Assignment.class)
                .equalTo("id", assignmentId)
                .findFirst();

        RealmQuery<Visit> visitRealmQuery = brand.where(Visit.class)
                .equalTo("assignmentId", assignmentId);

        // Each branch adds a lower bound on startedAt to the visit query; the interval count is
        // used only by MINUTELY and HOURLY.
        int intervalCount = assignment.getPeriodInterval();
        switch (Period.fromPeriod(assignment.getPeriod())) {
            case MINUTELY:
                Date minutesAgo = DateUtils.startMinutesAgo(intervalCount);
                visitRealmQuery.greaterThanOrEqualTo("startedAt", minutesAgo);
                break;
            case HOURLY:
                Date hoursAgo = DateUtils.startHoursAgo(intervalCount);
                visitRealmQuery.greaterThanOrEqualTo("startedAt", hoursAgo);
                break;
            case DAILY:
                // startOfHour returns midnight today, so DAILY keeps visits started today.
                Date startHour = DateUtils.startOfHour();
                visitRealmQuery.greaterThanOrEqualTo("startedAt", startHour);
                break;
            case WEEKLY:
                Date startOfWeek = DateUtils.startOfWeek();
                visitRealmQuery.greaterThanOrEqualTo("startedAt", startOfWeek);
                break;
            case MONTHLY:
                // startOfDay returns midnight on the first of the month, so MONTHLY keeps visits
                // started this month.
                Date startOfDay = DateUtils.startOfDay();
                visitRealmQuery.greaterThanOrEqualTo("startedAt", startOfDay);
                break;
            case ALWAYS:
                // ALWAYS skips the query and returns an empty list.
                return new ArrayList<>();
            case CUSTOM:
                Calendar calendarStart = new GregorianCalendar(Locale.getDefault());
                // The custom values are days of the current month: customStart 5 and customEnd 10
                // keep visits started from day 5 at 00:00:00 and ended by day 10 at 23:59:59. The
                // lenient calendar rolls a day past month end into the next month.
                calendarStart.set(calendarStart.get(Calendar.YEAR), calendarStart.get(Calendar.MONTH), assignment.getCustomStart(), 0, 0, 0);
                Date startDate = calendarStart.getTime();
                Calendar calendarEnd = new GregorianCalendar(Locale.getDefault());
                calendarEnd.set(calendarEnd.get(Calendar.YEAR), calendarEnd.get(Calendar.MONTH), assignment.getCustomEnd(), 23, 59, 59);
                Date endDate = calendarEnd.getTime();
                visitRealmQuery.greaterThanOrEqualTo("startedAt", startDate);
                visitRealmQuery.lessThanOrEqualTo("endedAt", endDate);
                break;
            // Any other period leaves only the assignmentId filter, returning all visits of the
            // assignment.
            default:
                break;
        }
        // copyFromRealm detaches the results, so they stay usable after this Realm is closed.
        return brand.copyFromRealm(visitRealmQuery.findAll());
    }

    public static boolean isCompleted(Activity activity) {
        return ActivityStatus.fromStatus(activity.getStatus()) == ActivityStatus.COMPLETED;
    }

    /**
     * A null version means no requirement and counts as supported; otherwise current 39 against a
     * minimum of 40 gives false.
     */
    public static boolean isVersionSupported(Version newVersion, int currentVersionCode) {
        return newVersion == null || currentVersionCode >= newVersion.getMinVersionCode();
    }

    public static boolean hasSameResourceKey(Version latestVersion, Version currentVersion) {
        if (currentVersion == null) return false;
        String currentVersionResourceKey = currentVersion.getResourceKey();
        // An empty or null current key never matches; latestVersion is dereferenced only when the
        // current key is non-empty.
        return currentVersionResourceKey != null && !currentVersionResourceKey.isEmpty() && currentVersionResourceKey.equals(latestVersion.getResourceKey());
    }

    public static void sortVisitsByDistance(List<TodoVisitCompleted> completedVisits, Location currentLocation) {
        if (currentLocation != null) {
            // Sorts in place; distances are recomputed on every comparison, not cached.
            Collections.sort(completedVisits, (o1, o2) -> {
                float firstDistance = LocationUtils.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), o1.getStore().getLatitude(), o1.getStore().getLongitude());
                float secondDistance = LocationUtils.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), o2.getStore().getLatitude(), o2.getStore().getLongitude());
                return Float.compare(firstDistance, secondDistance);
            });
        } else {
            // With no location the order is by store name using String.compareTo, which is
            // case-sensitive.
            Collections.sort(completedVisits, (o1, o2) -> o1.getStore().getName().compareTo(o2.getStore().getName()));
        }
    }


    public static void sortStoresByDistance(List<Store> stores, Location currentLocation) {
        if (currentLocation != null) {
            Collections.sort(stores, (o1, o2) -> {
                float firstDistance = LocationUtils.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), o1.getLatitude(), o1.getLongitude());
                float secondDistance = LocationUtils.distanceMeters(currentLocation.getLatitude(), currentLocation.getLongitude(), o2.getLatitude(), o2.getLongitude());
                return Float.compare(firstDistance, secondDistance);
            });
        } else {
            Collections.sort(stores, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        }
    }

    public static void replaceVersion(Realm brand, Version newVersion) {
        // Removes the first stored Version if any and copies the new one in within one
        // transaction, so both changes commit together.
        brand.executeTransaction(transactionBrand -> {
            Version currentVersion = transactionBrand.where(Version.class).findFirst();
            if (currentVersion != null) {
                currentVersion.deleteFromRealm();
            }
            transactionBrand.copyToRealm(newVersion);
        });
    }
}
