/*
 * Sets QuestionDao's realm field from a Realm provider. injectMembers works on an existing
 * instance and calls the provider once each time. The static injectRealm takes a ready Realm and
 * is the path QuestionDao_Factory uses.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class QuestionDao_MembersInjector implements MembersInjector<QuestionDao> {
  private final Provider<Realm> realmProvider;

  public QuestionDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<QuestionDao> create(Provider<Realm> realmProvider) {
    return new QuestionDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(QuestionDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(QuestionDao instance, Realm realm) {
    instance.realm = realm;
  }
}
