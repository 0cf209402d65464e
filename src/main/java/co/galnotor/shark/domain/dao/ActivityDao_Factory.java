/*
 * Supplies ActivityDao instances from three providers: one for the Realm, one for ImagesetDao and
 * one for AnswerDao. create and the constructor only store the providers, and nothing is resolved
 * until get() is called.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityDao_Factory implements Provider<ActivityDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ImagesetDao> imagesetDaoProvider;

  private final Provider<AnswerDao> answerDaoProvider;

  public ActivityDao_Factory(
      Provider<Realm> realmProvider,
      Provider<ImagesetDao> imagesetDaoProvider,
      Provider<AnswerDao> answerDaoProvider) {
    this.realmProvider = realmProvider;
    this.imagesetDaoProvider = imagesetDaoProvider;
    this.answerDaoProvider = answerDaoProvider;
  }

  @Override
  public ActivityDao get() {
    // Construction comes first, and the constructor already runs component injection. The next
    // three calls then overwrite realm, imagesetDao and answerDao with values from this factory's
    // providers, in that order.
    ActivityDao instance = newActivityDao();
    ActivityDao_MembersInjector.injectRealm(instance, realmProvider.get());
    ActivityDao_MembersInjector.injectImagesetDao(instance, imagesetDaoProvider.get());
    ActivityDao_MembersInjector.injectAnswerDao(instance, answerDaoProvider.get());
    return instance;
  }

  public static ActivityDao_Factory create(
      Provider<Realm> realmProvider,
      Provider<ImagesetDao> imagesetDaoProvider,
      Provider<AnswerDao> answerDaoProvider) {
    return new ActivityDao_Factory(realmProvider, imagesetDaoProvider, answerDaoProvider);
  }

  public static ActivityDao newActivityDao() {
    return new ActivityDao();
  }
}
