package co.galnotor.shark.event;

/**
 * Despite its name it does not implement Payload; it holds no data.
 */
public class BlankPayload {
}
