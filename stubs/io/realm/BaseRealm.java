// Stand-in for io.realm.BaseRealm of the Realm Java database: what Realm and DynamicRealm share
// (instances counted per thread and configuration, transactions, change listeners), over the
// in-memory RealmStore.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;
    /** Every open instance, over all threads. */
    private static final List<BaseRealm> OPEN = new ArrayList<>();

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread;
    int referenceCount;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.get(configuration.getPath());
        this.thread = Thread.currentThread();
    }

    interface Factory<T extends BaseRealm> {
        T create(RealmConfiguration configuration);
    }

    /** The open instance of this type for the configuration on this thread, or a new one. */
    @SuppressWarnings("unchecked")
    static <T extends BaseRealm> T obtain(RealmConfiguration configuration, Class<T> type, Factory<T> factory) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (OPEN) {
            for (BaseRealm realm : OPEN) {
                if (realm.getClass() == type && realm.thread == Thread.currentThread()
                        && realm.configuration.getPath().equals(configuration.getPath())) {
                    if (!realm.configuration.equals(configuration)) {
                        throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                                + "\nCached configuration: \n" + realm.configuration + "\n\nNew configuration: \n" + configuration);
                    }
                    realm.referenceCount++;
                    return (T) realm;
                }
            }
            T realm = factory.create(configuration);
            realm.checkSchemaVersion();
            realm.referenceCount = 1;
            OPEN.add(realm);
            return realm;
        }
    }

    /** A store kept under a lower schema version is migrated, or emptied when the configuration says so. */
    void checkSchemaVersion() {
        synchronized (store) {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (stored == -1 || stored == wanted || store.isEmpty()) {
                store.schemaVersion = wanted;
                return;
            }
            if (stored > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + stored + ".");
            }
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                store.clear();
            } else if (configuration.getMigration() != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(configuration);
                store.begin();
                try {
                    configuration.getMigration().migrate(dynamicRealm, stored, wanted);
                    store.commit();
                } catch (RuntimeException e) {
                    store.cancel();
                    throw e;
                }
            } else {
                throw new RealmMigrationNeededException("Realm on disk need to migrate from v" + stored + " to v" + wanted);
            }
            store.schemaVersion = wanted;
        }
    }

    static int count(RealmConfiguration configuration, boolean thisThreadOnly) {
        int count = 0;
        synchronized (OPEN) {
            for (BaseRealm realm : OPEN) {
                if (realm.configuration.getPath().equals(configuration.getPath())
                        && (!thisThreadOnly || realm.thread == Thread.currentThread())) {
                    count += realm.referenceCount;
                }
            }
        }
        return count;
    }

    static BaseRealm openOnThisThread(RealmStore store) {
        synchronized (OPEN) {
            for (BaseRealm realm : OPEN) {
                if (realm.store == store && realm.thread == Thread.currentThread()) return realm;
            }
        }
        throw new IllegalStateException("No open Realm instance on this thread for " + store.path);
    }

    /**
     * Only the closed state is checked here. Realm also throws IllegalStateException when an
     * instance is used from a thread other than the one that opened it, and when close() is called
     * from such a thread; this stub checks neither.
     */
    void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        synchronized (OPEN) {
            return referenceCount <= 0;
        }
    }

    @Override
    public void close() {
        synchronized (OPEN) {
            if (referenceCount <= 0) return;
            referenceCount--;
            if (referenceCount > 0) return;
            OPEN.remove(this);
        }
        if (store.isInTransaction()) store.cancel();
        store.removeListenersOf(this);
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    /** The stand-in's objects are shared and always current, so there is nothing to refresh. */
    public void refresh() {
        checkIfValid();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    <T extends BaseRealm> void addListener(T realm, RealmChangeListener<T> listener) {
        // Realm throws IllegalStateException when a listener is registered on a thread without a
        // Looper; this stub registers it anyway.
        checkIfValid();
        store.addListener(realm, listener, this);
    }

    <T extends BaseRealm> void removeListener(T realm, RealmChangeListener<T> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.removeListener(realm, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }
}
