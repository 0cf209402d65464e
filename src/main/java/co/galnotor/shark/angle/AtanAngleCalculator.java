package co.galnotor.shark.angle;

/**
 * Computes an angle with the inverse tangent of two sensor values.
 */
public class AtanAngleCalculator implements AngleCalculator {
    /**
     * Minus a quarter circle, so adding it subtracts 90 degrees. For values (0, 1), atan2 gives 90
     * degrees and the result is 0.
     */
    public static final double QUARTER_CIRCLE = -Math.PI / 2;

    /**
     * An inverse tangent function is applied over the first two values,
     * shifted by a quarter circle and converted into degrees.
     *
     * @param values Sensor values; elements 0 and 1 are used.
     * @return Computed angle from given values.
     */
    @Override
    public double computeAngle(float[] values) {
        // Angle in radians.
        double angle = Math.atan2(values[1], values[0]);
        // Shifted by a quarter circle and converted to degrees.
        return Math.toDegrees(angle + QUARTER_CIRCLE);
    }
}
