/*
 * Builds VisitLogDao instances for injection. get asks retryLogIdProvider for an id, constructs
 * the DAO with it, then has VisitLogDao_MembersInjector write a Realm from realmProvider into it.
 * Both providers are asked again on every get call.
 */
package co.galnotor.shark.domain.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitLogDao_Factory implements Factory<VisitLogDao> {

    private final Provider<String> retryLogIdProvider;

    private final Provider<Realm> realmProvider;

    public VisitLogDao_Factory(
            Provider<String> retryLogIdProvider,
            Provider<Realm> realmProvider) {
        this.retryLogIdProvider = retryLogIdProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public VisitLogDao get() {
        // Construction comes first, so the Realm set on the next line replaces the one the
        // constructor's own injection stored.
        VisitLogDao instance = newVisitLogDao(retryLogIdProvider.get());
        VisitLogDao_MembersInjector.injectRealm(instance, realmProvider.get());
        return instance;
    }

    public static VisitLogDao_Factory create(
            Provider<String> retryLogIdProvider,
            Provider<Realm> realmProvider) {
        return new VisitLogDao_Factory(retryLogIdProvider, realmProvider);
    }

    public static VisitLogDao newVisitLogDao(String retryLogId) {
        return new VisitLogDao(retryLogId);
    }
}
