/*
 * Creates ChoiceDao instances on demand. get() calls the constructor, which runs component
 * injection, then sets realm again from the held provider. create only wraps the provider, so
 * nothing is resolved until get() is called.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class ChoiceDao_Factory implements Provider<ChoiceDao> {
  private final Provider<Realm> realmProvider;

  public ChoiceDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ChoiceDao get() {
    ChoiceDao instance = newChoiceDao();
    ChoiceDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static ChoiceDao_Factory create(Provider<Realm> realmProvider) {
    return new ChoiceDao_Factory(realmProvider);
  }

  public static ChoiceDao newChoiceDao() {
    return new ChoiceDao();
  }
}
