package co.galnotor.shark.event;

/**
 * Just Signal
 */
public class SentinelPayload implements Payload {
}
