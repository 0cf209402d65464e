// Stand-in for io.realm.RealmChangeListener of the Realm Java database. It extends the project's own
// io.realm.z0 (the same listener under its obfuscated name, with r(T) for onChange), so that both
// kinds of listener can be registered; the store calls r(T).
package io.realm;

public interface RealmChangeListener<T> extends z0<T> {

    void onChange(T element);

    @Override
    default void r(T element) {
        onChange(element);
    }
}
