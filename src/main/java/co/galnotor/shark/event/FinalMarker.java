package co.galnotor.shark.event;

/**
 * Final, memberless Payload; it can neither carry data nor be extended.
 */
public final class FinalMarker implements Payload {
}
