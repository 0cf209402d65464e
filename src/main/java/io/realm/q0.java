/*
 * Declares getter and setter pairs for string fields mainColor and fontColor.
 */
package io.realm;

public interface q0 {
    public String realmGet$mainColor();
    public void realmSet$mainColor(String value);
    public String realmGet$fontColor();
    public void realmSet$fontColor(String value);
}
