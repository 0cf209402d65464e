package co.galnotor.shark.event;

/**
 * Memberless Payload implementation whose instances hold nothing beyond their class.
 */
public class SimpleMarker implements Payload {
}
