package co.galnotor.shark.event;

/**
 * Stores one String in a private field and defines no getter.
 */
public class StringOnlyHolder {
    private String text;

    public StringOnlyHolder(String text) {
        this.text = text;
    }
}
