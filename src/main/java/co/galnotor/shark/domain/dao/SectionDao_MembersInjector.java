/*
 * Sets SectionDao's realm field from a Realm provider. injectMembers works on an existing instance
 * and calls the provider once per injection. The static injectRealm sets a given Realm and is what
 * SectionDao_Factory calls.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SectionDao_MembersInjector implements MembersInjector<SectionDao> {
  private final Provider<Realm> realmProvider;

  public SectionDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<SectionDao> create(Provider<Realm> realmProvider) {
    return new SectionDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(SectionDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(SectionDao instance, Realm realm) {
    instance.realm = realm;
  }
}
