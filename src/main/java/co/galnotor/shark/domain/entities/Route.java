/*
 * A Realm-stored route, identified by a string key, that holds a linked list of stores and the
 * time it was last updated. The title has no getter and is read only as the fallback in
 * getDisplayName.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.helpers.TextHelper;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class Route extends RealmObject {
    private String key;
    private String title;
    private String displayName;
    /**
     * The Realm links to Store objects are held in a list; the getter hands back that list itself.
     */
    private RealmList<Store> stores;
    private Date updatedAt;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the title when displayName is null or empty, and null when both are unset.
     */
    public String getDisplayName() {
        return TextHelper.isNullOrEmpty(displayName) ? title : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Store> getStores() {
        return stores;
    }

    public void setStores(RealmList<Store> stores) {
        this.stores = stores;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
