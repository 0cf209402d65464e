package co.galnotor.shark.event;

/**
 * Empty class, no interface; instances hold nothing except their class.
 */
public class PlainHolder {
}
