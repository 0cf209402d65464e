package co.galnotor.shark.event;

/**
 * Empty, non-final Payload implementation; instances carry only their type.
 */
public class SignalPayload implements Payload {
}
