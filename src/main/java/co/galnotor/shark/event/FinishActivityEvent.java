package co.galnotor.shark.event;

/**
 * Posted sticky once a password change succeeded, so a screen that forced the change can close.
 */
public class FinishActivityEvent {
}
