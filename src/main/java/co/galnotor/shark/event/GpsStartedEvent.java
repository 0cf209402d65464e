package co.galnotor.shark.event;

/**
 * Posted by GpsService when the GPS engine starts.
 */
public class GpsStartedEvent {
}
