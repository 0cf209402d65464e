/*
 * Builds ActivityCategoryDao instances on demand. get() runs the constructor, which already
 * performs component injection. It then assigns realm once more from the held provider, so the
 * provider's Realm is the one the instance keeps.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityCategoryDao_Factory implements Provider<ActivityCategoryDao> {
  private final Provider<Realm> realmProvider;

  public ActivityCategoryDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ActivityCategoryDao get() {
    ActivityCategoryDao instance = newActivityCategoryDao();
    ActivityCategoryDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static ActivityCategoryDao_Factory create(Provider<Realm> realmProvider) {
    return new ActivityCategoryDao_Factory(realmProvider);
  }

  public static ActivityCategoryDao newActivityCategoryDao() {
    return new ActivityCategoryDao();
  }
}
