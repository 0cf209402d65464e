package co.galnotor.shark.event;

/**
 * Payload carrying one final int named value, returned by getValue unchanged.
 */
public class IndexPayload implements Payload {
    private final int value;

    public IndexPayload(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
