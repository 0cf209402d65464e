/*
 * Injects ActivityDao's three fields into an instance that already exists. injectMembers takes one
 * value from each provider and passes it to the matching static setter. ActivityDao_Factory also
 * calls those static setters directly after constructing the DAO.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityDao_MembersInjector implements MembersInjector<ActivityDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ImagesetDao> imagesetDaoProvider;

  private final Provider<AnswerDao> answerDaoProvider;

  public ActivityDao_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<ImagesetDao> imagesetDaoProvider,
      Provider<AnswerDao> answerDaoProvider) {
    this.realmProvider = realmProvider;
    this.imagesetDaoProvider = imagesetDaoProvider;
    this.answerDaoProvider = answerDaoProvider;
  }

  public static MembersInjector<ActivityDao> create(
      Provider<Realm> realmProvider,
      Provider<ImagesetDao> imagesetDaoProvider,
      Provider<AnswerDao> answerDaoProvider) {
    return new ActivityDao_MembersInjector(realmProvider, imagesetDaoProvider, answerDaoProvider);
  }

  @Override
  public void injectMembers(ActivityDao instance) {
    // Each call asks its provider again, so whether the instance gets a shared or a new Realm or
    // DAO depends on how the providers are scoped.
    injectRealm(instance, realmProvider.get());
    injectImagesetDao(instance, imagesetDaoProvider.get());
    injectAnswerDao(instance, answerDaoProvider.get());
  }

  /**
   * Writes the protected field directly, so unlike ActivityDao.setRealm it does not pass the Realm
   * on to the helper DAOs.
   */
  public static void injectRealm(ActivityDao instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectImagesetDao(ActivityDao instance, ImagesetDao imagesetDao) {
    instance.imagesetDao = imagesetDao;
  }

  public static void injectAnswerDao(ActivityDao instance, AnswerDao answerDao) {
    instance.answerDao = answerDao;
  }
}
