package co.galnotor.shark.event;

/**
 * Posted when the shutter button is touched.
 */
public class ShutterButtonTouchedEvent {
}
