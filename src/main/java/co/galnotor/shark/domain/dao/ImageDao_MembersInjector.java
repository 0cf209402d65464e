/*
 * Sets ImageDao's realm field from a Realm provider. injectMembers does it on an existing
 * instance, calling the provider once per injection. The static injectRealm sets a given Realm
 * directly and is what ImageDao_Factory calls. It sits in the same package because the field is
 * protected.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImageDao_MembersInjector implements MembersInjector<ImageDao> {
  private final Provider<Realm> realmProvider;

  public ImageDao_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<ImageDao> create(Provider<Realm> realmProvider) {
    return new ImageDao_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(ImageDao instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(ImageDao instance, Realm realm) {
    instance.realm = realm;
  }
}
