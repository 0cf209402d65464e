package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class FcmRegistrationServiceFactory implements Provider<FcmRegistrationService> {
    private final Provider<Retrofit> provider;

    public FcmRegistrationServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static FcmRegistrationServiceFactory create(Provider<Retrofit> provider) {
        return new FcmRegistrationServiceFactory(provider);
    }

    /**
     * Each get() builds a new FcmRegistrationService from the current Retrofit. A null result throws
     * NullPointerException with the message.
     */
    @Override
    public FcmRegistrationService get() {
        return Preconditions.checkNotNull(ApiModule.provideFcmRegistrationApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
