package co.galnotor.shark.event;

/**
 * Posted when the logout could not be completed.
 */
public class LogoutFailedEvent implements Payload {
}
