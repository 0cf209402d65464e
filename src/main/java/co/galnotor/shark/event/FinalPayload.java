package co.galnotor.shark.event;

/**
 * Final Payload declaring nothing, so an instance carries only its type.
 */
public final class FinalPayload implements Payload {
}
