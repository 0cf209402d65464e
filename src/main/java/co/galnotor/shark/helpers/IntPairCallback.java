/*
 * Callback taking two boxed Integer values, either of which may be null.
 */
package co.galnotor.shark.helpers;

public interface IntPairCallback {
    void accept(Integer i, Integer j);
}
