package co.galnotor.shark.event;

/**
 * Empty class without interface; instances carry nothing but their type.
 */
public class EmptyHolder {
}
