package co.galnotor.shark.event;

/**
 * Empty final Payload implementation; no fields, no subclasses possible.
 */
public final class FinalSignal implements Payload {
}
