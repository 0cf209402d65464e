package co.galnotor.shark.event;

/**
 * Payload pairing a final int code with a final String label; both are returned exactly as
 * constructed, null label included.
 */
public class IntStringHolder implements Payload {
    private final int code;
    private final String label;

    public IntStringHolder(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
