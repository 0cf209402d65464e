package co.galnotor.shark.event;

/**
 * Declares no fields, methods or interface, so an instance carries just its class.
 */
public class BareCue {
}
