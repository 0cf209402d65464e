// Stand-in for io.realm.Realm of the Realm Java database (its native core has no build for this
// host): the same API over an in-memory store, one per Realm file path. Managed objects are the
// instances the store keeps; copyFromRealm hands out detached copies.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = RealmConfiguration.DEFAULT_REALM_NAME;

    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return obtain(configuration, Realm.class, Realm::new);
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static int getGlobalInstanceCount(RealmConfiguration configuration) {
        return count(configuration, false);
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        return count(configuration, true);
    }

    /** Nothing to compact in memory; like Realm, it refuses while the Realm is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        if (count(configuration, false) > 0) {
            throw new IllegalStateException("Cannot compact an open Realm");
        }
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        if (count(configuration, false) > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + configuration.getPath());
        }
        // Realm deletes the Realm file and its auxiliary files. This stub instead empties the
        // in-memory store for the path and sets its schema version to -1, so checkSchemaVersion on
        // the next open takes the configured version without any migration.
        RealmStore store = RealmStore.get(configuration.getPath());
        synchronized (store) {
            store.clear();
            store.schemaVersion = -1;
        }
        return true;
    }

    // ---------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    // ---------------------------------------------------------------- transactions

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RealmException("Error during transaction.", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        if (onSuccess == null) throw new IllegalArgumentException("onSuccess callback can't be null");
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        if (onError == null) throw new IllegalArgumentException("onError callback can't be null");
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * The transaction runs at once, on this thread (the store is shared, so no background instance
     * is needed); the callbacks are delivered afterwards on this thread's Looper, as Realm does.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Throwable failure = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        }
        final boolean[] cancelled = {false};
        final Throwable error = failure;
        Runnable callback = () -> {
            if (cancelled[0]) return;
            if (error == null) {
                if (onSuccess != null) onSuccess.onSuccess();
            } else if (onError != null) {
                onError.onError(error);
            }
        };
        // Realm throws IllegalStateException when callbacks are given on a thread without a
        // Looper; this stub runs the callback at once, before returning the task, so cancel() on
        // that task comes too late to stop it.
        Looper looper = Looper.myLooper();
        if (looper != null) new Handler(looper).post(callback);
        else callback.run();
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    // ---------------------------------------------------------------- writing

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.createObject(clazz, null, false);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return store.createObject(clazz, primaryKeyValue, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return store.copyToStore(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        return store.copyToStore(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> managed = new ArrayList<>();
        if (objects == null) return managed;
        for (E object : objects) managed.add(store.copyToStore(object, false));
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        List<E> managed = new ArrayList<>();
        if (objects == null) return managed;
        for (E object : objects) managed.add(store.copyToStore(object, true));
        return managed;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        for (RealmModel object : objects) store.copyToStore(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        for (RealmModel object : objects) store.copyToStore(object, true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteClass(clazz);
    }

    // ---------------------------------------------------------------- reading out

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkValidManaged(realmObject);
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        return RealmStore.detachedCopy(realmObject, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) return copies;
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValidManaged(object);
            copies.add(RealmStore.detachedCopy(object, 0, maxDepth, cache));
        }
        return copies;
    }

    private void checkValidManaged(RealmModel object) {
        if (!(RealmObject.isManaged(object) && RealmObject.isValid(object))) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---------------------------------------------------------------- listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        removeListener(this, listener);
    }
}
