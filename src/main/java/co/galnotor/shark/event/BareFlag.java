package co.galnotor.shark.event;

/**
 * Empty class without interface; instances hold nothing beyond their own type.
 */
public class BareFlag {
}
