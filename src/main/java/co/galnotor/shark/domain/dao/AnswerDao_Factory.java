/*
 * Produces AnswerDao instances on demand. get() calls the constructor, which runs component
 * injection, then sets realm again from the held provider. create only wraps the provider, so no
 * Realm is requested until get() is called.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class AnswerDao_Factory implements Provider<AnswerDao> {
  private final Provider<Realm> realmProvider;

  public AnswerDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AnswerDao get() {
    AnswerDao instance = newAnswerDao();
    AnswerDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static AnswerDao_Factory create(Provider<Realm> realmProvider) {
    return new AnswerDao_Factory(realmProvider);
  }

  public static AnswerDao newAnswerDao() {
    return new AnswerDao();
  }
}
