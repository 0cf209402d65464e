package co.galnotor.shark.event;

/**
 * Posted when the report download failed.
 */
public class ReportsDownloadFailedEvent implements Payload {
}
