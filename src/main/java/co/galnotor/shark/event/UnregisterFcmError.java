package co.galnotor.shark.event;

/**
 * Posted when the push token could not be removed from the server.
 */
public class UnregisterFcmError implements Payload {
}
