/*
 * Builds StoreImageDao instances. get() runs the no-arg constructor, then sets the realm field
 * from realmProvider through StoreImageDao_MembersInjector. The provider's Realm replaces the one
 * assigned during the constructor's component injection.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class StoreImageDao_Factory implements Provider<StoreImageDao> {
  private final Provider<Realm> realmProvider;

  public StoreImageDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public StoreImageDao get() {
    StoreImageDao instance = newStoreImageDao();
    StoreImageDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static StoreImageDao_Factory create(Provider<Realm> realmProvider) {
    return new StoreImageDao_Factory(realmProvider);
  }

  public static StoreImageDao newStoreImageDao() {
    return new StoreImageDao();
  }
}
