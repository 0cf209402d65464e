/*
 * Sets the realm field of an existing ChoiceDao from its provider and takes a new value on every
 * injectMembers call. ChoiceDao_Factory also calls the static injectRealm, which can write the
 * protected field because both classes share a package.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ChoiceDao_MembersInjector implements MembersInjector<ChoiceDao> {
  private final Provider<Realm> realmProvider;

  public ChoiceDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ChoiceDao> create(Provider<Realm> realmProvider) {
    return new ChoiceDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(ChoiceDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(ChoiceDao instance, Realm realm) {
    instance.realm = realm;
  }
}
