/*
 * Hands FormService to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideFormApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FormApiProvider implements Provider<FormService> {
    private final Provider<Retrofit> provider;

    public FormApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static FormApiProvider create(Provider<Retrofit> provider) {
        return new FormApiProvider(provider);
    }

    @Override
    public FormService get() {
        // Nothing is cached: each call fetches Retrofit and rebuilds the proxy. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideFormApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
