package co.galnotor.shark.domain.entities.notpersistent;

/**
 * Marks the entities that the item adapters (adapters2) can list.
 */
public interface Providable {
}
