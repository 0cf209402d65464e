package co.galnotor.shark.event;

/**
 * Empty, non-final Payload implementation whose instances carry only their type.
 */
public class NoticePayload implements Payload {
}
