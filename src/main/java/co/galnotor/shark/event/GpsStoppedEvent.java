package co.galnotor.shark.event;

/**
 * Posted by GpsService when the GPS engine stops while the GPS provider is off.
 */
public class GpsStoppedEvent {
}
