package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.Store;

/**
 * Payload pairing a Store entity with a String text; both are kept as passed and exposed through
 * plain getters.
 */
public class StoreTextPair implements Payload {
    private Store store;
    private String text;

    public StoreTextPair(Store store, String text) {
        this.store = store;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Store getStore() {
        return store;
    }
}
