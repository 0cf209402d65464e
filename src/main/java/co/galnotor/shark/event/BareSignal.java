package co.galnotor.shark.event;

/**
 * Declares nothing and implements nothing, so instances hold only their class.
 */
public class BareSignal {
}
