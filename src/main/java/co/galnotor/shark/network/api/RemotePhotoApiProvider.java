/*
 * Hands MosaicApi to the injection graph through ApiModule.provideRemotePhotoApi, whose name
 * differs from the interface it returns.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemotePhotoApiProvider implements Provider<MosaicApi> {
    private final Provider<Retrofit> provider;

    public RemotePhotoApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static RemotePhotoApiProvider create(Provider<Retrofit> provider) {
        return new RemotePhotoApiProvider(provider);
    }

    @Override
    public MosaicApi get() {
        // Each call fetches Retrofit again and rebuilds the proxy. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideRemotePhotoApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
