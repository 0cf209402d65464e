/*
 * Gets and sets one String field, original, through a realmGet$/realmSet$ pair.
 */
package io.realm;

public interface t1 {
    public String realmGet$original();
    public void realmSet$original(String value);
}
