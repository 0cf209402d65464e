/*
 * Declares a getter and setter pair for each of the five Route fields (title, displayName, key,
 * updatedAt and the stores list) that w1 implements against storage.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Store;

public interface x1 {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public java.util.Date realmGet$updatedAt();
    public void realmSet$updatedAt(java.util.Date value);
    public RealmList<Store> realmGet$stores();
    public void realmSet$stores(RealmList<Store> value);
}
