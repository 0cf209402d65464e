package co.galnotor.shark.event;

/**
 * Asks the activity screen to switch to its image set tab.
 */
public class MoveToImageSetFragmentEvent {
}
