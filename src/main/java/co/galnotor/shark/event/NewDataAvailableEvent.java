package co.galnotor.shark.event;

/**
 * Posted sticky when a push message reports that new data is available on the server.
 */
public class NewDataAvailableEvent {
}
