package co.galnotor.shark.event;

/**
 * Holds one String text without implementing Payload; null is kept as null.
 */
public class StringHolder {
    private String text;

    public StringHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
