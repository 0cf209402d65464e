package co.galnotor.shark.event;

/**
 * Empty class with no fields or interface; an instance holds only its type.
 */
public class BareAlert {
}
