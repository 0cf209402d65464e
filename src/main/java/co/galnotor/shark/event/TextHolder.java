package co.galnotor.shark.event;

/**
 * Payload wrapping one String text, returned unchanged by getText, null included.
 */
public class TextHolder implements Payload {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
