package co.galnotor.shark.event;

/**
 * Holds one int level, set only in the constructor and never range-checked.
 */
public class LevelHolder {
    private int level;

    public LevelHolder(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
