package co.galnotor.shark.event;

/**
 * Just Signal
 */
public final class FinalTrigger implements Payload {
}
