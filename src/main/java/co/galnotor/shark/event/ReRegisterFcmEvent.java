package co.galnotor.shark.event;

/**
 * Asks the screen to register the push token again.
 */
public class ReRegisterFcmEvent {
}
