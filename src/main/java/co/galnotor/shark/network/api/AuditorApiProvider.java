/*
 * Hands AuditorService to the injection graph: get() takes a Retrofit from the wrapped provider
 * and calls ApiModule.provideAuditorApi with it.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AuditorApiProvider implements Provider<AuditorService> {
    private final Provider<Retrofit> provider;

    public AuditorApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static AuditorApiProvider create(Provider<Retrofit> provider) {
        return new AuditorApiProvider(provider);
    }

    @Override
    public AuditorService get() {
        // The Retrofit provider is consulted on every call, not at construction. A null result
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(ApiModule.provideAuditorApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
