// Stand-in for io.realm.internal.RealmObjectProxy of the Realm Java database: the interface of the
// generated proxy classes. The in-memory store keeps the model classes themselves, so nothing
// implements it and the model constructors' "this instanceof RealmObjectProxy" checks are false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
