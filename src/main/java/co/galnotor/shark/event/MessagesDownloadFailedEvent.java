package co.galnotor.shark.event;

/**
 * Posted when the message download failed.
 */
public class MessagesDownloadFailedEvent implements Payload {
}
