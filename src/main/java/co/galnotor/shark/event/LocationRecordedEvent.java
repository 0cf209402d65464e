package co.galnotor.shark.event;

/**
 * Posted when a location has been recorded.
 */
public class LocationRecordedEvent {
}
