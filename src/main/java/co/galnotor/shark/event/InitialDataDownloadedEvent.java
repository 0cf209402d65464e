package co.galnotor.shark.event;

/**
 * Posted when the initial assignment data has been downloaded and saved.
 */
public class InitialDataDownloadedEvent implements Payload {
}
