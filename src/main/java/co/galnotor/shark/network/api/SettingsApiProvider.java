/*
 * Hands SettingsService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideSettingsApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SettingsApiProvider implements Provider<SettingsService> {
    private final Provider<Retrofit> provider;

    public SettingsApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static SettingsApiProvider create(Provider<Retrofit> provider) {
        return new SettingsApiProvider(provider);
    }

    @Override
    public SettingsService get() {
        // Nothing is kept between calls: Retrofit is fetched anew and the proxy is rebuilt. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideSettingsApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
