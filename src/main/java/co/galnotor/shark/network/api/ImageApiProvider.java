/*
 * Hands ImageService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideImageApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ImageApiProvider implements Provider<ImageService> {
    private final Provider<Retrofit> provider;

    public ImageApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ImageApiProvider create(Provider<Retrofit> provider) {
        return new ImageApiProvider(provider);
    }

    @Override
    public ImageService get() {
        // Retrofit is fetched again on every call and a fresh proxy is created. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideImageApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
