/*
 * Hands DataService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideDataApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DataApiProvider implements Provider<DataService> {
    private final Provider<Retrofit> provider;

    public DataApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static DataApiProvider create(Provider<Retrofit> provider) {
        return new DataApiProvider(provider);
    }

    @Override
    public DataService get() {
        // Each call fetches Retrofit again and rebuilds the proxy. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideDataApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
