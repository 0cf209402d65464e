/*
 * Hands AnswerService to the injection graph: get() takes a Retrofit from the wrapped provider and
 * passes it to ApiModule.provideAnswerApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AnswerApiProvider implements Provider<AnswerService> {
    private final Provider<Retrofit> provider;

    public AnswerApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static AnswerApiProvider create(Provider<Retrofit> provider) {
        return new AnswerApiProvider(provider);
    }

    @Override
    public AnswerService get() {
        // Nothing is cached, so each call fetches Retrofit again and rebuilds the proxy. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideAnswerApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
