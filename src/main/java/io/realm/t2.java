/*
 * Gets and sets three fields, a Date, a String and an int, through paired realmGet$/realmSet$
 * accessors.
 */
package io.realm;

import java.util.Date;

public interface t2 {
    public Date realmGet$latestUpdateAt();
    public String realmGet$resourceKey();
    public int realmGet$minVersionCode();
    public void realmSet$latestUpdateAt(Date value);
    public void realmSet$resourceKey(String value);
    public void realmSet$minVersionCode(int value);
}
