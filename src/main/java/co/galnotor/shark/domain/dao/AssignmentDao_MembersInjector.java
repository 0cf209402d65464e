/*
 * Injects the Realm into an existing AssignmentDao. injectMembers takes a fresh value from the
 * provider on each call and passes it to the static injectRealm, which AssignmentDao_Factory also
 * calls right after construction.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AssignmentDao_MembersInjector implements MembersInjector<AssignmentDao> {
  private final Provider<Realm> realmProvider;

  public AssignmentDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<AssignmentDao> create(Provider<Realm> realmProvider) {
    return new AssignmentDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(AssignmentDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(AssignmentDao instance, Realm realm) {
    instance.realm = realm;
  }
}
