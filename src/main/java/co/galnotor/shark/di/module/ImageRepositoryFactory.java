/*
 * Builds an ImageRepository from an ImageDao and a Realm, both pulled from their providers on
 * every get call and passed to RepositoryModule.provideImageRepository.
 */
package co.galnotor.shark.di.module;

import co.galnotor.shark.data.repository.ImageRepository;
import co.galnotor.shark.domain.dao.ImageDao;

import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ImageRepositoryFactory implements Provider {
    private final Provider<ImageDao> imageDaoProvider;
    private final Provider<Realm> realmProvider;

    public ImageRepositoryFactory(Provider<ImageDao> imageDaoProvider, Provider<Realm> realmProvider) {
        this.imageDaoProvider = imageDaoProvider;
        this.realmProvider = realmProvider;
    }

    @Override
    public ImageRepository get() {
        // Nothing is cached here, so every call runs provideImageRepository again; a null result
        // becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(RepositoryModule.provideImageRepository(imageDaoProvider.get(), realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageRepositoryFactory create(Provider<ImageDao> imageDaoProvider, Provider<Realm> realmProvider) {
        return new ImageRepositoryFactory(imageDaoProvider, realmProvider);
    }
}
