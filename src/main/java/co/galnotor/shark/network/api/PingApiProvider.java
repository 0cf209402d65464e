/*
 * Hands PingService to the injection graph. The wrapped provider must yield the short_timeout
 * Retrofit that ApiModule.providePingApi expects.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PingApiProvider implements Provider<PingService> {
    private final Provider<Retrofit> provider;

    public PingApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static PingApiProvider create(Provider<Retrofit> provider) {
        return new PingApiProvider(provider);
    }

    @Override
    public PingService get() {
        // Retrofit is fetched anew on every call. A null result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.providePingApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
