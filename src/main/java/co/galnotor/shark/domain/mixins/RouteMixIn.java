/*
 * Hides the key, update time and store list of a route class from Jackson, so stores are not
 * written through a route.
 */
package co.galnotor.shark.domain.mixins;

import co.galnotor.shark.domain.entities.Store;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmList;

import java.util.Date;

public abstract
class RouteMixIn {
    @JsonIgnore abstract boolean isManaged();

    @JsonIgnore abstract boolean isValid();

    @JsonIgnore abstract boolean isLoaded();

    @JsonIgnore abstract String getKey();

    @JsonIgnore abstract Date getUpdatedAt();

    @JsonIgnore abstract RealmList<Store> getStores();
}
