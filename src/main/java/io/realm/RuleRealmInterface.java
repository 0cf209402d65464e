/*
 * Declares a getter and setter pair for each of the eight stored Rule fields, three int and five
 * String; RuleRealmProxy implements these by reading and writing columns of its bound row.
 */
package io.realm;

public interface RuleRealmInterface {
    int realmGet$containerId();

    String realmGet$containerType();

    int realmGet$id();

    String realmGet$realmExpression();

    int realmGet$ruleableId();

    String realmGet$ruleableType();

    String realmGet$scope();

    String realmGet$type();

    void realmSet$containerId(int i);

    void realmSet$containerType(String str);

    void realmSet$id(int i);

    void realmSet$realmExpression(String str);

    void realmSet$ruleableId(int i);

    void realmSet$ruleableType(String str);

    void realmSet$scope(String str);

    void realmSet$type(String str);
}
