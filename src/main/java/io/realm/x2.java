/*
 * Declares a getter and setter pair for a record with text identifiers, survey and auditor
 * numbers, an optional assignment, a linked Store and its store code, status and sync codes, three
 * dates, start and end coordinates, lists of StoreImage, Answer and Activity, several boolean
 * flags, device details and a linked VisitMetadata. Only the accessor contract is declared here;
 * no storage or checks.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.VisitMetadata;

public interface x2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$internalProjectUuid();
    public void realmSet$internalProjectUuid(String value);
    public int realmGet$surveyId();
    public void realmSet$surveyId(int value);
    public String realmGet$auditorName();
    public void realmSet$auditorName(String value);
    public int realmGet$auditorId();
    public void realmSet$auditorId(int value);
    /**
     * assignmentId is the only boxed number, so it alone can be set to null. The other int and
     * double fields always hold a value.
     */
    public Integer realmGet$assignmentId();
    public void realmSet$assignmentId(Integer value);
    /**
     * A single Store link, held alongside storeCode as a separate string that nothing here keeps
     * in step with it.
     */
    public Store realmGet$store();
    public void realmSet$store(Store value);
    public String realmGet$storeCode();
    public void realmSet$storeCode(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public java.util.Date realmGet$currentTimestamp();
    public void realmSet$currentTimestamp(java.util.Date value);
    public java.util.Date realmGet$startedAt();
    public void realmSet$startedAt(java.util.Date value);
    public java.util.Date realmGet$endedAt();
    public void realmSet$endedAt(java.util.Date value);
    /**
     * Coordinates are plain doubles, so by type alone an unset position cannot be told apart from
     * zero.
     */
    public double realmGet$startLatitude();
    public void realmSet$startLatitude(double value);
    public double realmGet$startLongitude();
    public void realmSet$startLongitude(double value);
    public double realmGet$endLatitude();
    public void realmSet$endLatitude(double value);
    public double realmGet$endLongitude();
    public void realmSet$endLongitude(double value);
    /**
     * Linked lists are read and replaced as whole RealmList values, the same pattern w1 uses for
     * stores.
     */
    public RealmList<StoreImage> realmGet$storeImages();
    public void realmSet$storeImages(RealmList<StoreImage> value);
    public RealmList<Answer> realmGet$answers();
    public void realmSet$answers(RealmList<Answer> value);
    public boolean realmGet$sealed();
    public void realmSet$sealed(boolean value);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
    public boolean realmGet$showDialog();
    public void realmSet$showDialog(boolean value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$geofenceState();
    public void realmSet$geofenceState(String value);
    public RealmList<Activity> realmGet$activities();
    public void realmSet$activities(RealmList<Activity> value);
    public String realmGet$deviceMac();
    public void realmSet$deviceMac(String value);
    public String realmGet$deviceImei();
    public void realmSet$deviceImei(String value);
    public String realmGet$deviceSystemVersion();
    public void realmSet$deviceSystemVersion(String value);
    public int realmGet$deviceAppVersion();
    public void realmSet$deviceAppVersion(int value);
    public VisitMetadata realmGet$metadata();
    public void realmSet$metadata(VisitMetadata value);
}
