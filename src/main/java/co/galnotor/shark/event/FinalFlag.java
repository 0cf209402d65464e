package co.galnotor.shark.event;

/**
 * Empty final Payload implementation whose instances hold nothing but their class.
 */
public final class FinalFlag implements Payload {
}
