/*
 * Creates AssignmentDao instances on demand. get() runs the constructor, whose component injection
 * already sets realm, then assigns realm again from this factory's provider. create only stores
 * the provider, so no Realm is requested before get().
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class AssignmentDao_Factory implements Provider<AssignmentDao> {
  private final Provider<Realm> realmProvider;

  public AssignmentDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public AssignmentDao get() {
    AssignmentDao instance = newAssignmentDao();
    AssignmentDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static AssignmentDao_Factory create(Provider<Realm> realmProvider) {
    return new AssignmentDao_Factory(realmProvider);
  }

  public static AssignmentDao newAssignmentDao() {
    return new AssignmentDao();
  }
}
