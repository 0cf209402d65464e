/*
 * Persisted Realm record for an assignment that links a project, a route of stores, a survey and
 * reference image sets, plus static queries that find assignments by store. The queries match a
 * store through the link path route.stores.code, keep only active rows and sort by updatedAt
 * ascending, so the newest match comes last. canAddVisit checks this assignment against open Visit
 * rows, and clearSelf deletes the owned child objects before the assignment itself. Public
 * accessors forward to the realmGet$/realmSet$ methods, which alone read or write the fields.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.helpers.TextHelper;
import co.galnotor.shark.miscellaneous.StringToRealmStringSerializer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.realm.j;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import io.realm.annotations.PrimaryKey;
import java.util.Date;
import java.util.List;

public class Assignment
        extends RealmObject
        implements Providable, j {
    /**
     * Every static query filters on active = true, so inactive assignments are invisible to them.
     */
    private boolean active;
    /**
     * Primary key; canAddVisit compares it with Visit.assignmentId to find this assignment's
     * visits.
     */
    @PrimaryKey
    private int id;
    private long imei;
    private String name;
    private String displayName;
    private String description;
    private Project project;

    private String period;
    /**
     * customStart and customEnd are nullable Integers and may be absent, while periodInterval is a
     * primitive that reads as 0 when unset.
     */
    private Integer customStart;
    private Integer customEnd;
    private int periodInterval;

    /**
     * The store queries reach stores only through this link, so an assignment with no route never
     * matches a store code.
     */
    private Route route;

    /**
     * Jackson writes this list through StringToRealmStringSerializer instead of its default
     * handling of RealmString objects.
     */
    @JsonSerialize(using = StringToRealmStringSerializer.class)
    private RealmList<RealmString> storesTodoCodes;

    private RealmList<ReferenceImageSetAssignment> referenceImageSets;

    private Survey survey;
    private boolean strictlyTouristMode;
    /**
     * Sort key of every static query; the last element of a result is the most recently updated
     * assignment.
     */
    private Date updatedAt;

    /**
     * Matches an assignment when any store on its route has the given code. copyFromRealm returns
     * detached copies, so the list stays usable after the Realm closes, but edits to it are not
     * written back.
     */
    public static List<Assignment> getAssignmentsOfStore(
            Realm realm, String storeCode) {
        return realm.copyFromRealm(
                realm.where(Assignment.class)
                        .equalTo("route.stores.code", storeCode)
                        .equalTo("active", true)
                        .findAllSorted("updatedAt"));
    }

    /**
     * Unlike getAssignmentsOfStore, this method and getAssignmentsWithSurveyName return live
     * RealmResults bound to the given Realm, so they must be read while that Realm is open and on
     * its thread.
     */
    public static List<Assignment> getAssignmentsWithSurveyId(
            Realm realm, String storeCode, int surveyId) {
        return realm.where(Assignment.class)
                .equalTo("route.stores.code", storeCode)
                .equalTo("survey.id", surveyId)
                .equalTo("active", true).findAllSorted("updatedAt");
    }

    public static List<Assignment> getAssignmentsWithSurveyName(
            Realm realm, String storeCode, String surveyName) {
        return realm.where(Assignment.class)
                .equalTo("route.stores.code", storeCode)
                .equalTo("survey.name", surveyName)
                .equalTo("active", true).findAllSorted("updatedAt");
    }

    /**
     * Picks the most recently updated active assignment across all stores. There is no empty
     * check, so the caller needs at least one active assignment, because last() on an empty result
     * throws.
     */
    public static Assignment getLastActiveAssignment(Realm realm) {
        return realm
                .where(Assignment.class)
                .equalTo("active", true)
                .findAllSorted("updatedAt")
                .last();
    }

    public static Assignment getLastActiveAssignmentOfStore(
            Realm realm, String storeCode) {
        RealmResults<Assignment> assignments = realm.where(Assignment.class)
                .equalTo("route.stores.code", storeCode)
                .equalTo("active", true)
                .findAllSorted("updatedAt");

        // An empty result maps to null; otherwise last() gives the newest match because the sort
        // is ascending by updatedAt.
        return assignments == null || assignments.isEmpty() ?
                null : assignments.last();
    }

    /**
     * Returns true only when isFullControlDay holds and either this assignment has no unsealed
     * visit or its survey allows several. Example: one unsealed visit and a survey without
     * multiple visits gives a count of 1, which is not below 1, and a false flag, so the result is
     * false. Short-circuit evaluation means the survey is read only when an unsealed visit exists.
     */
    public boolean canAddVisit(Realm realm, boolean isFullControlDay) {
        return (realm.where(Visit.class)
                .equalTo("sealed", false)
                .equalTo("assignmentId", getId())
                .count() < 1 || getSurvey().isCanAddMultipleVisit()) &&
                isFullControlDay;
    }

    /**
     * Must run inside a write transaction, as deleteFromRealm requires. Children go first because
     * after deleteFromRealm the object is invalid and its lists can no longer be read.
     */
    public void clearSelf() {
        // Walks from the end so that, if clearing an element deletes it and shrinks the list, the
        // indices still to visit stay valid.
        for (int i = getReferenceImageSets().size() - 1; i >= 0; i--) {
            getReferenceImageSets().get(i).clearSelf();
        }

        for (int i = getStoresTodoCodes().size() - 1; i >= 0; i--) {
            getStoresTodoCodes().get(i).clearSelf();
        }

        // The survey link may be null, so it is cleared only when present.
        if (getSurvey() != null) {
            getSurvey().clearSelf();
        }

        // Deleted last; after this the instance is invalid and must not be read.
        deleteFromRealm();
    }

    public Integer getCustomEnd() {
        return realmGet$customEnd();
    }

    public Integer getCustomStart() {
        return realmGet$customStart();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getDisplayName() {
        // Falls back to name when the display name is null or empty.
        return TextHelper.isNullOrEmpty(realmGet$displayName()) ?
                getName() : realmGet$displayName();
    }

    public int getId() {
        return realmGet$id();
    }

    public long getImei() {
        return realmGet$imei();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPeriod() {
        return realmGet$period();
    }

    public int getPeriodInterval() {
        return realmGet$periodInterval();
    }

    public Project getProject() {
        return realmGet$project();
    }

    public RealmList<ReferenceImageSetAssignment> getReferenceImageSets() {
        return realmGet$referenceImageSets();
    }

    public Route getRoute() {
        return realmGet$route();
    }

    public RealmList<RealmString> getStoresTodoCodes() {
        return realmGet$storesTodoCodes();
    }

    public Survey getSurvey() {
        return realmGet$survey();
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    @JsonIgnore
    public boolean isEnforcedGridview() {
        // Any exception, including one from a null project or null settings, makes grid view not
        // enforced.
        try {
            return getProject().getSettings().isEnforcedGridview();
        } catch (Exception e) {
            return false;
        }
    }

    @JsonIgnore
    public boolean isGeofenceRequired() {
        // A null project, or any other failure while reading the flag, counts as no geofence
        // required.
        try {
            return getProject().getGeofenceRequired();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isStrictlyTouristMode() {
        return realmGet$strictlyTouristMode();
    }

    public void setActive(boolean isActive) {
        realmSet$active(isActive);
    }

    public void setCustomEnd(Integer customEnd) {
        realmSet$customEnd(customEnd);
    }

    public void setCustomStart(Integer customStart) {
        realmSet$customStart(customStart);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImei(long imei) {
        realmSet$imei(imei);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPeriod(String period) {
        realmSet$period(period);
    }

    public void setPeriodInterval(int periodInterval) {
        realmSet$periodInterval(periodInterval);
    }

    public void setProject(Project project) {
        realmSet$project(project);
    }

    public void setReferenceImageSets(
            RealmList<ReferenceImageSetAssignment> referenceImageSets) {
        realmSet$referenceImageSets(referenceImageSets);
    }

    public void setRoute(Route route) {
        realmSet$route(route);
    }

    public void setStoresTodoCodes(RealmList<RealmString> storesTodoCodes) {
        realmSet$storesTodoCodes(storesTodoCodes);
    }

    public void setStrictlyTouristMode(boolean strictlyTouristMode) {
        realmSet$strictlyTouristMode(strictlyTouristMode);
    }

    public void setSurvey(Survey survey) {
        realmSet$survey(survey);
    }

    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public Integer realmGet$customEnd() {
        return customEnd;
    }

    @Override
    public Integer realmGet$customStart() {
        return customStart;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$imei() {
        return imei;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$period() {
        return period;
    }

    @Override
    public int realmGet$periodInterval() {
        return periodInterval;
    }

    @Override
    public Project realmGet$project() {
        return project;
    }

    /**
     * Uses raw RealmList signatures here and in the matching setters; the typed public getters
     * narrow them to their element types.
     */
    @Override
    public RealmList realmGet$referenceImageSets() {
        return referenceImageSets;
    }

    @Override
    public Route realmGet$route() {
        return route;
    }

    @Override
    public RealmList realmGet$storesTodoCodes() {
        return storesTodoCodes;
    }

    @Override
    public boolean realmGet$strictlyTouristMode() {
        return strictlyTouristMode;
    }

    @Override
    public Survey realmGet$survey() {
        return survey;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$active(boolean value) {
        active = value;
    }

    @Override
    public void realmSet$customEnd(Integer value) {
        customEnd = value;
    }

    @Override
    public void realmSet$customStart(Integer value) {
        customStart = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$displayName(String value) {
        displayName = value;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public void realmSet$imei(long value) {
        imei = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$period(String value) {
        period = value;
    }

    @Override
    public void realmSet$periodInterval(int value) {
        periodInterval = value;
    }

    @Override
    public void realmSet$project(Project value) {
        project = value;
    }

    @Override
    public void realmSet$referenceImageSets(
            RealmList value) {
        referenceImageSets = value;
    }

    @Override
    public void realmSet$route(Route value) {
        route = value;
    }

    @Override
    public void realmSet$storesTodoCodes(RealmList value) {
        storesTodoCodes = value;
    }

    @Override
    public void realmSet$strictlyTouristMode(boolean value) {
        strictlyTouristMode = value;
    }

    @Override
    public void realmSet$survey(Survey value) {
        survey = value;
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        updatedAt = value;
    }
}
