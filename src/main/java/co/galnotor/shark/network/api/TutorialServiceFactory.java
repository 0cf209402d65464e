package co.galnotor.shark.network.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class TutorialServiceFactory implements Provider<TutorialService> {
    private final Provider<Retrofit> provider;

    public TutorialServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static TutorialServiceFactory create(Provider<Retrofit> provider) {
        return new TutorialServiceFactory(provider);
    }

    /**
     * Each get() builds a new TutorialService from the current Retrofit. A null result throws
     * NullPointerException with the message.
     */
    @Override
    public TutorialService get() {
        return Preconditions.checkNotNull(ApiModule.provideTutorialApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
