/*
 * Hands AuthApiService to the injection graph through ApiModule.provideOAuthApi, whose name
 * differs from the interface it returns.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OAuthApiProvider implements Provider<AuthApiService> {
    private final Provider<Retrofit> provider;

    public OAuthApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static OAuthApiProvider create(Provider<Retrofit> provider) {
        return new OAuthApiProvider(provider);
    }

    @Override
    public AuthApiService get() {
        // Each call fetches Retrofit again and rebuilds the proxy. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideOAuthApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
