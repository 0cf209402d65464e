package co.galnotor.shark.event;

/**
 * Final Payload with no members; an instance carries only its type.
 */
public final class FinalEmptyPayload implements Payload {
}
