/*
 * Stores a Realm record keyed by resourceKey with a latest-update date, a minimum version code and
 * a VersionLocation named error. The public getters and setters for the three persisted fields
 * delegate to realmGet$/realmSet$ overrides, so a Realm proxy subclass can replace storage access
 * while an unmanaged instance reads and writes its own fields.
 */
package co.galnotor.shark.domain.dtos;

import co.galnotor.shark.domain.valueobjects.VersionLocation;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t2;

import io.realm.annotations.PrimaryKey;
import java.util.Date;

public class Version extends RealmObject implements t2 {
    private Date latestUpdateAt;
    private int minVersionCode;
    private VersionLocation error;
    /**
     * Primary key, so each resourceKey identifies at most one stored Version.
     */
    @PrimaryKey
    private String resourceKey;

    /**
     * Only a proxy instance gets its object context injected; a plain instance created with new
     * skips this step.
     */
    public Version() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public VersionLocation getError() {
        return error;
    }

    public Date getLatestUpdateAt() {
        return realmGet$latestUpdateAt();
    }

    public int getMinVersionCode() {
        return realmGet$minVersionCode();
    }

    public String getResourceKey() {
        return realmGet$resourceKey();
    }

    public void setLatestUpdateAt(Date latestUpdateAt) {
        realmSet$latestUpdateAt(latestUpdateAt);
    }

    public void setMinVersionCode(int minVersionCode) {
        realmSet$minVersionCode(minVersionCode);
    }

    public void setResourceKey(String resourceKey) {
        realmSet$resourceKey(resourceKey);
    }

    @Override
    public Date realmGet$latestUpdateAt() {
        return latestUpdateAt;
    }

    @Override
    public int realmGet$minVersionCode() {
        return minVersionCode;
    }

    @Override
    public String realmGet$resourceKey() {
        return resourceKey;
    }

    @Override
    public void realmSet$latestUpdateAt(Date latestUpdateAt) {
        this.latestUpdateAt = latestUpdateAt;
    }

    @Override
    public void realmSet$minVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    @Override
    public void realmSet$resourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }
}
