/*
 * A Realm-stored set of string references to one photo, one field per size from xxxsmall to
 * xxxlarge plus original. Each size is set and read on its own, may be null, and is never filled
 * from another size.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;

public class RemotePhoto extends RealmObject {
    private String small;
    private String large;
    private String xlarge;
    private String original;
    private String medium;

    private String xsmall;
    private String xxsmall;
    private String xxxsmall;
    private String xxlarge;
    private String xxxlarge;

    /**
     * Realm requires a public no-argument constructor on its model classes.
     */
    public RemotePhoto() {
    }

    /**
     * This must be called on a managed object during a write transaction. Objects that reference
     * this photo are left in place, and their links become null.
     */
    public void clearSelf() {
        deleteFromRealm();
    }

    public String getSmall() {
        return small;
    }

    public String getLarge() {
        return large;
    }

    public String getXlarge() {
        return xlarge;
    }

    public String getOriginal() {
        return original;
    }

    public String getMedium() {
        return medium;
    }

    public String getXsmall() {
        return xsmall;
    }

    public String getXxsmall() {
        return xxsmall;
    }

    public String getXxxsmall() {
        return xxxsmall;
    }

    public String getXxlarge() {
        return xxlarge;
    }

    public String getXxxlarge() {
        return xxxlarge;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setXlarge(String xlarge) {
        this.xlarge = xlarge;
    }

    public void setXsmall(String xsmall) {
        this.xsmall = xsmall;
    }

    public void setXxlarge(String xxlarge) {
        this.xxlarge = xxlarge;
    }

    public void setXxsmall(String xxsmall) {
        this.xxsmall = xxsmall;
    }

    public void setXxxlarge(String xxxlarge) {
        this.xxxlarge = xxxlarge;
    }

    public void setXxxsmall(String xxxsmall) {
        this.xxxsmall = xxxsmall;
    }
}
