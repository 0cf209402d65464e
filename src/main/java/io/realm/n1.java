/*
 * Declares a getter and setter for one String value named val.
 */
package io.realm;

public interface n1 {
    public String realmGet$val();
    public void realmSet$val(String value);
}
