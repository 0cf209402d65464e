package co.galnotor.shark.event;

/**
 * Posted when a captured image passed the vision tests and was saved.
 */
public class VisionTestsPassedEvent {
}
