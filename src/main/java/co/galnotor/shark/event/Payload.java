package co.galnotor.shark.event;

/**
 * Marker interface for event payloads.
 */

public interface Payload {
}
