package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Store;

import java.util.List;

/**
 * Wraps a List of Store entities, storing the list reference directly rather than a copy.
 */
public class StoreListHolder {
    private List<Store> stores;

    public StoreListHolder(List<Store> stores) {
        this.stores = stores;
    }

    public List<Store> getStores() {
        return stores;
    }
}
