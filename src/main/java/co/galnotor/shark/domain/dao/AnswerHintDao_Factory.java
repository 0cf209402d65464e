/*
 * Creates AnswerHintDao instances on demand. get() runs the constructor, whose component injection
 * already sets realm, then assigns realm once more from this factory's provider, so the provider's
 * value is the one kept.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class AnswerHintDao_Factory implements Provider<AnswerHintDao> {
  private final Provider<Realm> realmProvider;

  public AnswerHintDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AnswerHintDao get() {
    AnswerHintDao instance = newAnswerHintDao();
    AnswerHintDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static AnswerHintDao_Factory create(Provider<Realm> realmProvider) {
    return new AnswerHintDao_Factory(realmProvider);
  }

  public static AnswerHintDao newAnswerHintDao() {
    return new AnswerHintDao();
  }
}
