/*
 * Declares getter and setter pairs for three strings, key, value and displayName, and for two
 * ints, position and id.
 */
package io.realm;

public interface t {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
