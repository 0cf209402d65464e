package co.galnotor.shark.event;

/**
 * Final Payload holding one final String name, returned unchanged by getName.
 */
public final class NameHolder implements Payload {
    private final String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
