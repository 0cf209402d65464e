package co.galnotor.shark.event;

/**
 * Just Signal
 */
public class OpaqueHolder {
}
