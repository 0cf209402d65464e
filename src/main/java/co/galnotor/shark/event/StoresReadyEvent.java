package co.galnotor.shark.event;

/**
 * Posted when the store list of the assignment is loaded, filtered and sorted.
 */
public class StoresReadyEvent {
}
