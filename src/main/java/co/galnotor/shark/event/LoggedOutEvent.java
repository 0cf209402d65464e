package co.galnotor.shark.event;

/**
 * Posted when the logout has finished.
 */
public class LoggedOutEvent implements Payload {
}
