/*
 * Sets QuestionnaireDao's protected realm field from a Realm provider. injectMembers does this on
 * an existing instance and calls the provider once per injection. The static injectRealm sets a
 * given Realm directly and is what QuestionnaireDao_Factory uses after construction.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class QuestionnaireDao_MembersInjector implements MembersInjector<QuestionnaireDao> {
  private final Provider<Realm> realmProvider;

  public QuestionnaireDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<QuestionnaireDao> create(Provider<Realm> realmProvider) {
    return new QuestionnaireDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(QuestionnaireDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(QuestionnaireDao instance, Realm realm) {
    instance.realm = realm;
  }
}
