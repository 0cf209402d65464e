/*
 * Jackson mix-in for a visit class that reduces a visit to its answers list: the id, project and
 * assignment ids, times, auditor name, start and end coordinates, activities, store images, device
 * details and sync status are all hidden. When it shares a mapper with the answer mix-in, a visit
 * serializes as its answers, each carrying only its key fields.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.StoreImage;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;

import java.util.Date;

public abstract
class VisitMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract boolean isActive();

    @JsonIgnore abstract String getId();

    @JsonIgnore abstract String getInternalProjectUuid();

    @JsonIgnore abstract Integer getAssignmentId();

    @JsonIgnore abstract Date getStartedAt();

    @JsonIgnore abstract Date getEndedAt();

    @JsonIgnore abstract String getAuditorName();

    @JsonIgnore abstract double getStartLatitude();

    @JsonIgnore abstract double getStartLongitude();

    @JsonIgnore abstract double getEndLatitude();

    @JsonIgnore abstract double getEndLongitude();

    /**
     * This is the only getter listed here that is written; its elements are serialized with
     * whatever mix-in the mapper holds for the answer class.
     */
    @JsonProperty @JsonIgnore(false) abstract RealmList<Answer> getAnswers();

    @JsonIgnore abstract RealmList<Activity> getActivities();

    @JsonIgnore abstract RealmList<StoreImage> getStoreImages();

    @JsonIgnore abstract int getDeviceAppVersion();

    @JsonIgnore abstract String getDeviceImei();

    @JsonIgnore abstract String getDeviceMac();

    @JsonIgnore abstract String getDeviceSystemVersion();

    @JsonIgnore abstract int getSyncStatus();
}
