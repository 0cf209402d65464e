package co.galnotor.shark.angle;

/**
 * General interface to calculate angle.
 */
public interface AngleCalculator {

    /**
     * Computes angle from given input values.
     *
     * @param values Values generated from a sensor.
     * @return Computed angle.
     */
    double computeAngle(float[] values);
}
