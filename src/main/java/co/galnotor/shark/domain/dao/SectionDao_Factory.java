/*
 * Builds SectionDao instances. get() runs the no-arg constructor, then sets the realm field from
 * realmProvider through SectionDao_MembersInjector. That assignment overrides the Realm set by the
 * constructor's component injection.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class SectionDao_Factory implements Provider<SectionDao> {
  private final Provider<Realm> realmProvider;

  public SectionDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public SectionDao get() {
    SectionDao instance = newSectionDao();
    SectionDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static SectionDao_Factory create(Provider<Realm> realmProvider) {
    return new SectionDao_Factory(realmProvider);
  }

  public static SectionDao newSectionDao() {
    return new SectionDao();
  }
}
