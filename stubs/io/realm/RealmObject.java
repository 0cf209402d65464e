// Stand-in for io.realm.RealmObject of the Realm Java database (its native core has no build for
// this host). A managed object is the instance kept by the in-memory RealmStore.
package io.realm;

/**
 * Marks an object as managed by setting realm$store and as deleted by setting realm$deleted, and
 * forwards deletion and listener calls to that RealmStore; each instance method passes this to its
 * static form.
 */
public abstract class RealmObject implements RealmModel {

    /** The store that keeps this object, or null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set once the object is deleted from its store. */
    transient boolean realm$deleted;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (((RealmObject) object).realm$deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.delete(java.util.Collections.singletonList(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            RealmObject o = (RealmObject) object;
            // Unmanaged objects count as valid, and a closed Realm does not make an object invalid
            // here, unlike Realm.
            return o.realm$store == null || !o.realm$deleted;
        }
        return object != null;
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return storeOf(object) != null;
    }

    /** The stand-in loads everything at once. */
    public final boolean isLoaded() {
        // Always true because everything is held in memory, while Realm can report false for an
        // object from an async query that has not finished loading.
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        return true;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmStore store = storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addListener(object, listener, BaseRealm.openOnThisThread(store));
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        RealmStore store = storeOf(object);
        // An unmanaged object is silently ignored here, while Realm throws
        // IllegalArgumentException; removeAllChangeListeners below does the same.
        if (store != null) store.removeListener(object, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        RealmStore store = storeOf(object);
        if (store != null) store.removeListener(object, null);
    }

    static RealmStore storeOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }
}
