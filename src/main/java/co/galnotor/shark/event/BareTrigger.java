package co.galnotor.shark.event;

/**
 * Empty, interface-free class; an instance carries no data beyond its type.
 */
public class BareTrigger {
}
