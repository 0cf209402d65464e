package co.galnotor.shark.event;

/**
 * Payload carrying one final int code, fixed once at construction.
 */
public class CodeHolder implements Payload {
    private final int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
