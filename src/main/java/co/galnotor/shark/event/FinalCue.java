package co.galnotor.shark.event;

/**
 * Final, empty Payload implementation: no fields, and it cannot be subclassed.
 */
public final class FinalCue implements Payload {
}
