/*
 * Hands StoreImageService to the injection graph by taking a Retrofit from the wrapped provider
 * and passing it to ApiModule.provideStoreImageApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class StoreImageApiProvider implements Provider<StoreImageService> {
    private final Provider<Retrofit> provider;

    public StoreImageApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static StoreImageApiProvider create(Provider<Retrofit> provider) {
        return new StoreImageApiProvider(provider);
    }

    @Override
    public StoreImageService get() {
        // Each call fetches Retrofit again and creates a fresh proxy. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideStoreImageApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
