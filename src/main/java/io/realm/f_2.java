/*
 * Declares getter and setter pairs for an int id and String choiceKey, storeCode and value; e_2
 * implements them against its table row.
 */
package io.realm;

public interface f_2 {

    public int realmGet$id();
    public void realmSet$id(int value);

    public String realmGet$choiceKey();
    public void realmSet$choiceKey(String value);

    public String realmGet$storeCode();
    public void realmSet$storeCode(String value);

    public String realmGet$value();
    public void realmSet$value(String value);
}
