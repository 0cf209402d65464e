package co.galnotor.shark.event;

/**
 * Wraps one double value; NaN and infinities are stored as given.
 */
public class DoubleHolder {
    private double value;

    public DoubleHolder(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
