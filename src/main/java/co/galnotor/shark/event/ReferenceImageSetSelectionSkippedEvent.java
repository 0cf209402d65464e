package co.galnotor.shark.event;

/**
 * Posted when the user goes on without choosing a reference image set.
 */
public class ReferenceImageSetSelectionSkippedEvent {
}
