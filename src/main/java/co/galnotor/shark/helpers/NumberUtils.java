package co.galnotor.shark.helpers;

import androidx.annotation.NonNull;

/**
 * Helper class for number operations.
 */
public final class NumberUtils {
    /**
     * Returns true if given string represents a double value
     * in given range (inclusive), returns false otherwise or throws.
     *
     * @param value the CharSequence
     * @param min   min value of range(inclusive)
     * @param max   max value of range(inclusive)
     * @return true if value is <b>{@code min <= value <= max}</b>
     * @throws NumberFormatException if the CharSequence does not contain a
     *                               parsable string
     */
    public static boolean isDoubleInRange(@NonNull CharSequence value, int min, int max) throws NumberFormatException {
        // Double.valueOf ignores surrounding whitespace and accepts forms like "1e2" (100.0);
        // "NaN" parses but fails both comparisons, so it returns false.
        double temp = Double.valueOf(value.toString());
        return temp >= min && temp <= max;
    }

    /**
     * Returns true if given string represents a int value
     * in given range (inclusive), returns false otherwise or throws.
     *
     * @param value the CharSequence
     * @param min   min value of range(inclusive)
     * @param max   max value of range(inclusive)
     * @return true if value is <b>{@code min <= value <= max}</b>
     * @throws NumberFormatException if the CharSequence does not contain a
     *                               parsable string
     */
    public static boolean isIntInRange(@NonNull CharSequence value, int min, int max) throws NumberFormatException {
        // Decimals such as "3.0" and values beyond the int range throw NumberFormatException
        // instead of returning false.
        int temp = Integer.valueOf(value.toString());
        return temp >= min && temp <= max;
    }

    public static float milesToMeters(float miles) {
        // Example: 2 miles gives 3218.68 meters.
        return miles * 1609.34f;// 1 mile = 1.60934 km
    }
}
