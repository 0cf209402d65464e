/*
 * Injects the Realm into an existing AnswerHintDao. injectMembers fetches a value from the
 * provider on each call and passes it to the static injectRealm, which AnswerHintDao_Factory also
 * calls right after construction.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AnswerHintDao_MembersInjector implements MembersInjector<AnswerHintDao> {
  private final Provider<Realm> realmProvider;

  public AnswerHintDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AnswerHintDao> create(Provider<Realm> realmProvider) {
    return new AnswerHintDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(AnswerHintDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(AnswerHintDao instance, Realm realm) {
    instance.realm = realm;
  }
}
