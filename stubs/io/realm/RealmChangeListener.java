// Stand-in for io.realm.RealmChangeListener of the Realm Java database: the store calls onChange(T)
// with the changed realm, object or results.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T element);
}
