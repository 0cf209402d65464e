/*
 * Declares the nullable Integer value accessors that b1 implements.
 */
package io.realm;

public interface c1 {
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
}
