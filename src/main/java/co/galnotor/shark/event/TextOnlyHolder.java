package co.galnotor.shark.event;

/**
 * Nothing in this class assigns text, so getText returns the default null.
 */
public class TextOnlyHolder {
    private String text;

    public String getText() {
        return text;
    }
}
