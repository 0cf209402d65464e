/*
 * Assigns VisitDao's three injected fields, realm, activityDao and storeImageDao, from matching
 * providers. injectMembers calls each provider once and sets the fields in that order on an
 * existing instance. The three static inject methods each set a single field, and VisitDao_Factory
 * calls them after construction. Every injection asks each provider again, so when one VisitDao is
 * injected twice, the later values win.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class VisitDao_MembersInjector implements MembersInjector<VisitDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ActivityDao> activityDaoProvider;

  private final Provider<StoreImageDao> storeImageDaoProvider;

  public VisitDao_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider) {
    this.realmProvider = realmProvider;
    this.activityDaoProvider = activityDaoProvider;
    this.storeImageDaoProvider = storeImageDaoProvider;
  }

  public static MembersInjector<VisitDao> create(
      Provider<Realm> realmProvider,
      Provider<ActivityDao> activityDaoProvider,
      Provider<StoreImageDao> storeImageDaoProvider) {
    return new VisitDao_MembersInjector(realmProvider, activityDaoProvider, storeImageDaoProvider);
  }

  @Override
  public void injectMembers(VisitDao instance) {
    injectRealm(instance, realmProvider.get());
    injectActivityDao(instance, activityDaoProvider.get());
    injectStoreImageDao(instance, storeImageDaoProvider.get());
  }

  public static void injectRealm(VisitDao instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectActivityDao(VisitDao instance, ActivityDao activityDao) {
    instance.activityDao = activityDao;
  }

  public static void injectStoreImageDao(VisitDao instance, StoreImageDao storeImageDao) {
    instance.storeImageDao = storeImageDao;
  }
}
