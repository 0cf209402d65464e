package co.galnotor.shark.event;

/**
 * Holds one double ratio; no range such as zero to one is enforced.
 */
public class RatioHolder {
    private double ratio;

    public RatioHolder(double ratio) {
        this.ratio = ratio;
    }

    public double getRatio() {
        return ratio;
    }
}
