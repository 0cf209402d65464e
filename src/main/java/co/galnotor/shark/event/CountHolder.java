package co.galnotor.shark.event;

/**
 * Holds one final int count; zero or negative values are accepted.
 */
public class CountHolder {
    private final int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
