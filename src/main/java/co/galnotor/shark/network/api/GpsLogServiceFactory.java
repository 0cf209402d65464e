package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GpsLogServiceFactory implements Provider<GpsLogService> {
    private final Provider<Retrofit> provider;

    public GpsLogServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static GpsLogServiceFactory create(Provider<Retrofit> provider) {
        return new GpsLogServiceFactory(provider);
    }

    /**
     * Each get() builds a new GpsLogService from the current Retrofit. A null result throws
     * NullPointerException with the message.
     */
    @Override
    public GpsLogService get() {
        return Preconditions.checkNotNull(ApiModule.provideGpsLogApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
