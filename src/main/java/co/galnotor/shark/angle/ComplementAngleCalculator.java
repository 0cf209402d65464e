package co.galnotor.shark.angle;

/**
 * Calculates angle and removes (complements) it from a full right angle.
 */
public class ComplementAngleCalculator implements AngleCalculator {

    public static final double PI_HALF = Math.PI / 2;

    /**
     * Computes the angle of elements 1 and 2 and returns its complement in degrees.
     */
    @Override
    public double computeAngle(float[] values) {
        // Element 2 is the x argument and element 1 is y. For y = 0 and x = 1, atan2 gives 0, so
        // the result is 90 degrees.
        double angle = Math.atan2(values[1], values[2]);
        angle = PI_HALF - angle;
        return Math.toDegrees(angle);
    }
}
