package co.galnotor.shark.event;

/**
 * Holds one int index; no Payload interface and no bounds check.
 */
public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
