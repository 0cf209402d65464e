/*
 * Sets the realm field of an existing ActivityCategoryDao from a provider and takes a fresh value
 * on every injectMembers call. ActivityCategoryDao_Factory calls the static injectRealm directly
 * after construction. It can write the protected field because both classes share a package.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ActivityCategoryDao_MembersInjector implements MembersInjector<ActivityCategoryDao> {
  private final Provider<Realm> realmProvider;

  public ActivityCategoryDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ActivityCategoryDao> create(Provider<Realm> realmProvider) {
    return new ActivityCategoryDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(ActivityCategoryDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(ActivityCategoryDao instance, Realm realm) {
    instance.realm = realm;
  }
}
