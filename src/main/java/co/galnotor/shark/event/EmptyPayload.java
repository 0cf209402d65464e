package co.galnotor.shark.event;

/**
 * Empty Payload implementation; being non-final, it can be subclassed.
 */
public class EmptyPayload implements Payload {

}
