package co.galnotor.shark.event;

/**
 * Posted when the orientation sensors gave no readings for a shot.
 */
public class SensorErrorEvent {
}
