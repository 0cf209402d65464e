/*
 * Hands MessageApi to the injection graph by taking a Retrofit from the wrapped provider and
 * passing it to ApiModule.provideMessageApi.
 */
package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MessageApiProvider implements Provider<MessageApi> {
    private final Provider<Retrofit> provider;

    public MessageApiProvider(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static MessageApiProvider create(Provider<Retrofit> provider) {
        return new MessageApiProvider(provider);
    }

    @Override
    public MessageApi get() {
        // Nothing is kept between calls: Retrofit is fetched again and the proxy is rebuilt. A
        // null result throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideMessageApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
