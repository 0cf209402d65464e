/*
 * Builds VisitDao instances. get() runs the no-arg constructor, then sets realm, activityDao and
 * storeImageDao from their three providers, in that order, through VisitDao_MembersInjector. These
 * values replace whatever the constructor's own component injection set. create takes the same
 * three providers and wraps them in a new factory, while newVisitDao only constructs an instance
 * without setting any fields.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitDao_Factory implements Provider<VisitDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<StoreImageDao> storeImageDaoProvider;

  public VisitDao_Factory(
      Provider<Realm> realmProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider) {
    this.realmProvider = realmProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.storeImageDaoProvider = storeImageDaoProvider;
  }

  @Override
  public VisitDao get() {
    VisitDao instance = newVisitDao();
    VisitDao_MembersInjector.injectRealm(instance, realmProvider.get());
    VisitDao_MembersInjector.injectActivityDao(instance, activityDaoProvider.get());
    VisitDao_MembersInjector.injectStoreImageDao(instance, storeImageDaoProvider.get());
    return instance;
  }

  public static VisitDao_Factory create(
      Provider<Realm> realmProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider) {
    return new VisitDao_Factory(realmProvider, activityDaoProvider, storeImageDaoProvider);
  }

  public static VisitDao newVisitDao() {
    return new VisitDao();
  }
}
