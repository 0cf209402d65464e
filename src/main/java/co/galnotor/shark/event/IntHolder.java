package co.galnotor.shark.event;

/**
 * Payload wrapping one int; the field is not final, but no setter exists.
 */
public class IntHolder implements Payload {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
