package co.galnotor.shark.event;

/**
 * Empty class, implementing nothing; an instance carries nothing but its type.
 */
public class BareNotice {
}
