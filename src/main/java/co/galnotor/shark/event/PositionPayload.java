package co.galnotor.shark.event;

/**
 * Payload with one final int index, stored as passed without a range check.
 */
public class PositionPayload implements Payload {
    private final int index;

    public PositionPayload(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
