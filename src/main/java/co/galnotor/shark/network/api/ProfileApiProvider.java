/*
 * Hands ProfileService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideProfileApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProfileApiProvider implements Provider<ProfileService> {
    private final Provider<Retrofit> provider;

    public ProfileApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ProfileApiProvider create(Provider<Retrofit> provider) {
        return new ProfileApiProvider(provider);
    }

    @Override
    public ProfileService get() {
        // Nothing is cached, so each call fetches Retrofit and creates a fresh proxy. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideProfileApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
