package co.galnotor.shark.event;

/**
 * Holds one double weight, set once by the constructor and never checked.
 */
public class WeightHolder {
    private double weight;

    public WeightHolder(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }
}
