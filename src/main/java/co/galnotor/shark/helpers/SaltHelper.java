/*
 * Returns the value, a fixed string, then the value again.
 */
package co.galnotor.shark.helpers;

public final class SaltHelper {

    public static String salt(String value) {
        return value.concat("SALT_PLACEHOLDER").concat(value);
    }

}
