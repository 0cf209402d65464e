/*
 * Writes a Realm into an existing VisitLogDao. injectMembers pulls one from the stored provider
 * and passes it to the static injectRealm, which VisitLogDao_Factory also calls directly after
 * construction.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitLogDao_MembersInjector implements MembersInjector<VisitLogDao> {
    private final Provider<Realm> realmProvider;

    public VisitLogDao_MembersInjector(Provider<Realm> realmProvider) {
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<VisitLogDao> create(
            Provider<Realm> realmProvider) {
        return new VisitLogDao_MembersInjector(realmProvider);
    }

    @Override
    public void injectMembers(VisitLogDao instance) {
        injectRealm(instance, realmProvider.get());
    }

    /**
     * Assigns the protected field directly, which Java allows because this class is in
     * VisitLogDao's package.
     */
    public static void injectRealm(VisitLogDao instance, Realm realm) {
        instance.realm = realm;
    }
}
