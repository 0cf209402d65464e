package co.galnotor.shark.event;

/**
 * Just Signal
 */
public final class FinalNotice implements Payload {
}
