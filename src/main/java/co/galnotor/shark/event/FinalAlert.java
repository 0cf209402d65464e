package co.galnotor.shark.event;

/**
 * Just Signal
 */
public final class FinalAlert implements Payload {
}
