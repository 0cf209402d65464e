/*
 * Declares getter and setter pairs for String id, name and displayName fields.
 */
package io.realm;

public interface e2 {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$name();
    public void realmSet$name(String value);

    public String realmGet$displayName();
    public void realmSet$displayName(String value);
}
