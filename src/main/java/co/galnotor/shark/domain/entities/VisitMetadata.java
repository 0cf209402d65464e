/*
 * Holds per-visit location flags and a deeplink string as a Realm object; Jackson leaves its id
 * out of the JSON. Visit.clearSelf calls clearSelf to delete this row before it deletes the visit.
 */
package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
public class VisitMetadata extends RealmObject {
    @JsonIgnore
    @PrimaryKey
    private String id;
    private String deeplinkMeta;
    private boolean locationServiceClosed;
    private boolean mockLocation;
    /**
     * Stays false until setHasBackgroundLocationPermission is called.
     */
    private boolean hasBackgroundLocationPermission = false;

    /**
     * Deletes only this row and has no children to clear. Like any deleteFromRealm call, it must
     * run inside a Realm write transaction.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    public String getDeeplinkMeta() {
        return deeplinkMeta;
    }

    public String getId() {
        return id;
    }

    public boolean hasBackgroundLocationPermission() {
        return hasBackgroundLocationPermission;
    }

    public boolean isLocationServiceClosed() {
        return locationServiceClosed;
    }

    public boolean isMockLocation() {
        return mockLocation;
    }

    public void setDeeplinkMeta(String deeplinkMeta) {
        this.deeplinkMeta = deeplinkMeta;
    }

    public void setHasBackgroundLocationPermission(boolean hasBackgroundLocationPermission) {
        this.hasBackgroundLocationPermission = hasBackgroundLocationPermission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationServiceClosed(boolean locationServiceClosed) {
        this.locationServiceClosed = locationServiceClosed;
    }

    public void setMockLocation(boolean mockLocation) {
        this.mockLocation = mockLocation;
    }
}
