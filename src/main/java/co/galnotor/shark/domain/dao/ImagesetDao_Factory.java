/*
 * Builds ImagesetDao instances: get() runs the no-arg constructor, then sets the realm and
 * imageDao fields from their providers, in that order, through ImagesetDao_MembersInjector. These
 * values replace whatever the constructor's own component injection assigned. Each DAO starts on
 * the Realm its own provider gave it, and ImagesetDao.setRealm can align the two later.
 */
package co.galnotor.shark.domain.dao;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImagesetDao_Factory implements Provider<ImagesetDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<ImageDao> imageDaoProvider;

  public ImagesetDao_Factory(
      Provider<Realm> realmProvider,
      Provider<ImageDao> imageDaoProvider) {
    this.realmProvider = realmProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImagesetDao get() {
    ImagesetDao instance = newImagesetDao();
    ImagesetDao_MembersInjector.injectRealm(instance, realmProvider.get());
    ImagesetDao_MembersInjector.injectImageDao(instance, imageDaoProvider.get());
    return instance;
  }

  public static ImagesetDao_Factory create(
      Provider<Realm> realmProvider,
      Provider<ImageDao> imageDaoProvider) {
    return new ImagesetDao_Factory(realmProvider, imageDaoProvider);
  }

  public static ImagesetDao newImagesetDao() {
    return new ImagesetDao();
  }
}
