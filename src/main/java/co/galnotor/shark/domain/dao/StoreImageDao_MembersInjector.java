/*
 * Sets StoreImageDao's realm field from a Realm provider. injectMembers does this on an existing
 * instance and calls the provider once per injection. The static injectRealm takes a ready Realm
 * and is the path StoreImageDao_Factory uses after construction.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class StoreImageDao_MembersInjector implements MembersInjector<StoreImageDao> {
  private final Provider<Realm> realmProvider;

  public StoreImageDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<StoreImageDao> create(Provider<Realm> realmProvider) {
    return new StoreImageDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(StoreImageDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(StoreImageDao instance, Realm realm) {
    instance.realm = realm;
  }
}
