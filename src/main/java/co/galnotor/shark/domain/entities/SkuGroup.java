/*
 * Holds one persisted Realm record for a group identified by a string id, with a name and a
 * display name; the public getters and setters delegate to matching realmGet$ and realmSet$
 * methods that read and write the fields.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.e2;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.PrimaryKey;
public class SkuGroup extends RealmObject implements e2 {

    private String displayName;
    /**
     * Realm primary key, so ids must be unique among stored groups.
     */
    @PrimaryKey
    private String id;
    private String name;

    public SkuGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes only this record, since it links to nothing else; it needs a managed instance inside
     * a write transaction.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
