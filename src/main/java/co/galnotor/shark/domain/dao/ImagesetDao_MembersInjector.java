/*
 * Assigns ImagesetDao's realm and imageDao fields from two providers. injectMembers fills both on
 * an existing instance, realm first, and calls each provider once per injection. The static
 * injectRealm and injectImageDao each set one field, and ImagesetDao_Factory calls them after
 * construction. Both fields are protected or package-private, so this class must stay in the same
 * package.
 */
package co.galnotor.shark.domain.dao;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImagesetDao_MembersInjector implements MembersInjector<ImagesetDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ImageDao> imageDaoProvider;

  public ImagesetDao_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<ImageDao> imageDaoProvider) {
    this.realmProvider = realmProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  public static MembersInjector<ImagesetDao> create(
      Provider<Realm> realmProvider,
      Provider<ImageDao> imageDaoProvider) {
    return new ImagesetDao_MembersInjector(realmProvider, imageDaoProvider);
  }

  @Override
  public void injectMembers(ImagesetDao instance) {
    injectRealm(instance, realmProvider.get());
    injectImageDao(instance, imageDaoProvider.get());
  }

  public static void injectRealm(ImagesetDao instance, Realm realm) {
    instance.realm = realm;
  }

  public static void injectImageDao(ImagesetDao instance, ImageDao imageDao) {
    instance.imageDao = imageDao;
  }
}
