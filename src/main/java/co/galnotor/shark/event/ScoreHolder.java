package co.galnotor.shark.event;

/**
 * Holds one double score, accepted as given without any bounds.
 */
public class ScoreHolder {
    private double score;

    public ScoreHolder(double score) {
        this.score = score;
    }

    public double getScore() {
        return score;
    }
}
