package co.galnotor.shark.stats;

/**
 * Handy stuff for calculating averages.
 */
public class AverageCalculator {
    /**
     * Sums up the values and divides over count to get the average.
     *
     * @param values List of values whose average is wanted.
     * @return Average of the {@code values}.
     */
    public static float average(Float[] values) {
        // Adds every value and then divides by the count. For {1, 2, 6} the sum is 9, so the
        // result is 3.
        float average = 0;

        for (Float value : values) {
            average = average + value;
        }
        // An empty array divides 0 by 0 and gives NaN. A null element throws when it is unboxed in
        // the loop.
        average = average / values.length;
        return average;
    }
}
