package co.galnotor.shark.event;

/**
 * No fields, methods or interface; an instance is distinguishable only by class.
 */
public class BareHolder {
}
