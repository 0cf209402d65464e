package co.galnotor.shark.event;

/**
 * Asks GpsService to request location updates again.
 */
public class LocationLogRequestedEvent {
}
