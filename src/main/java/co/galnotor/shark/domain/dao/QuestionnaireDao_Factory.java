/*
 * Builds QuestionnaireDao instances for injection. get() runs the no-arg constructor, then sets
 * the realm field from realmProvider through QuestionnaireDao_MembersInjector. The provider's
 * Realm therefore replaces whatever the constructor's own component injection set.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class QuestionnaireDao_Factory implements Provider<QuestionnaireDao> {
  private final Provider<Realm> realmProvider;

  public QuestionnaireDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public QuestionnaireDao get() {
    QuestionnaireDao instance = newQuestionnaireDao();
    QuestionnaireDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static QuestionnaireDao_Factory create(Provider<Realm> realmProvider) {
    return new QuestionnaireDao_Factory(realmProvider);
  }

  public static QuestionnaireDao newQuestionnaireDao() {
    return new QuestionnaireDao();
  }
}
