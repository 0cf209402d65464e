/*
 * Sets the realm field of an existing AnswerDao from its provider and takes a new value on every
 * injectMembers call. The static injectRealm is also used by AnswerDao_Factory and touches only
 * realm, not the ChoiceDao field.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AnswerDao_MembersInjector implements MembersInjector<AnswerDao> {
  private final Provider<Realm> realmProvider;

  public AnswerDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AnswerDao> create(Provider<Realm> realmProvider) {
    return new AnswerDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(AnswerDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(AnswerDao instance, Realm realm) {
    instance.realm = realm;
  }
}
