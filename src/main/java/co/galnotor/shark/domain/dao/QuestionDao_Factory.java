/*
 * Builds QuestionDao instances. get() runs the no-arg constructor, then sets the realm field from
 * realmProvider through QuestionDao_MembersInjector. That assignment replaces whatever the
 * constructor's component injection set.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class QuestionDao_Factory implements Provider<QuestionDao> {
  private final Provider<Realm> realmProvider;

  public QuestionDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public QuestionDao get() {
    QuestionDao instance = newQuestionDao();
    QuestionDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static QuestionDao_Factory create(Provider<Realm> realmProvider) {
    return new QuestionDao_Factory(realmProvider);
  }

  public static QuestionDao newQuestionDao() {
    return new QuestionDao();
  }
}
