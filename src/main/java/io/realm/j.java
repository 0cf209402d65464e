/*
 * Declares realmGet$/realmSet$ accessor pairs for an entity with scalar fields, single links to a
 * Survey, Route and Project, and RealmList collections of ReferenceImageSetAssignment and
 * RealmString elements.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Project;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Survey;

import java.util.Date;

public interface j {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);

    boolean realmGet$active();

    void realmSet$active(boolean value);

    Survey realmGet$survey();

    void realmSet$survey(Survey value);

    String realmGet$period();

    void realmSet$period(String value);

    int realmGet$periodInterval();

    void realmSet$periodInterval(int value);

    Date realmGet$updatedAt();

    void realmSet$updatedAt(Date value);

    Route realmGet$route();

    void realmSet$route(Route value);

    Project realmGet$project();

    void realmSet$project(Project value);

    /**
     * The list is read and replaced as a whole RealmList through this pair.
     */
    RealmList<ReferenceImageSetAssignment> realmGet$referenceImageSets();

    void realmSet$referenceImageSets(RealmList<ReferenceImageSetAssignment> value);

    /**
     * customStart and customEnd use boxed Integer, so unlike the int fields they can carry null.
     */
    Integer realmGet$customStart();

    void realmSet$customStart(Integer value);

    Integer realmGet$customEnd();

    void realmSet$customEnd(Integer value);

    boolean realmGet$strictlyTouristMode();

    void realmSet$strictlyTouristMode(boolean value);

    RealmList<RealmString> realmGet$storesTodoCodes();

    void realmSet$storesTodoCodes(RealmList<RealmString> value);

    String realmGet$displayName();

    void realmSet$displayName(String value);

    /**
     * imei is declared long, so its accessors carry 64-bit values rather than int.
     */
    long realmGet$imei();

    void realmSet$imei(long value);
}
