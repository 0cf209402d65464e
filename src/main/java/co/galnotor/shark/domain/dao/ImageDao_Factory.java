/*
 * Builds ImageDao instances through Dagger's Provider interface. get() runs the no-arg
 * constructor, then sets the realm field from realmProvider through ImageDao_MembersInjector. That
 * assignment comes after the constructor's own component injection, so the provider's Realm is the
 * one the DAO keeps.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImageDao_Factory implements Provider<ImageDao> {
  private final Provider<Realm> realmProvider;

  public ImageDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public ImageDao get() {
    ImageDao instance = newImageDao();
    ImageDao_MembersInjector.injectRealm(instance, realmProvider.get());
    return instance;
  }

  public static ImageDao_Factory create(Provider<Realm> realmProvider) {
    return new ImageDao_Factory(realmProvider);
  }

  public static ImageDao newImageDao() {
    return new ImageDao();
  }
}
