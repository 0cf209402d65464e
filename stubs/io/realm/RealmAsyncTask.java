// Stand-in for io.realm.RealmAsyncTask of the Realm Java database: the handle of an asynchronous
// transaction. The stand-in runs the transaction at once and only its callbacks later.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
