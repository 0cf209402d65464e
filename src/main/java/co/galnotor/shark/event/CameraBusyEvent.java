package co.galnotor.shark.event;

/**
 * Posted when a capture starts; the capture screen covers the preview until the camera is available again.
 */
public class CameraBusyEvent {
}
