/*
 * Hides every getter named here when registered as a Jackson mix-in for an activity class,
 * including its id, visit link, timestamps, image sets and status; none of these is kept, so an
 * activity writes only values from getters absent from this list.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.ImageSet;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;

import java.util.Date;

public abstract
class ActivityMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract boolean isSealed();

    @JsonIgnore abstract Integer getActivityCategoryId();

    @JsonIgnore abstract Integer getActivityCategoryTitle();

    @JsonIgnore abstract String getId();

    @JsonIgnore abstract String getVisitId();

    @JsonIgnore abstract Date getStartedAt();

    @JsonIgnore abstract Date getEndedAt();

    @JsonIgnore abstract RealmList<ImageSet> getImageSets();

    @JsonIgnore abstract String getStatus();
}
