// Stand-in for io.realm.RealmSchema of the Realm Java database (see DynamicRealm).
package io.realm;

/**
 * Create does no check of its own that the name is unused, whereas Realm throws for a class that
 * already exists.
 */
public class RealmSchema {
    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(realm, className);
    }

    public boolean contains(String className) {
        return realm.store.classNamed(className) != null;
    }

    public void remove(String className) {
        Class<?> type = realm.store.classNamed(className);
        if (type != null) realm.store.deleteClass(type);
    }
}
