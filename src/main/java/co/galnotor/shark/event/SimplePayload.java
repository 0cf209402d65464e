package co.galnotor.shark.event;

/**
 * Just Signal
 */
public class SimplePayload implements Payload {
}
