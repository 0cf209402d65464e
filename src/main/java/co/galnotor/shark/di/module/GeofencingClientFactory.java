package co.galnotor.shark.di.module;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingClientFactory implements Provider {
    private final Provider<Context> contextProvider;

    public GeofencingClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GeofencingClient get() {
        // Delegates to GeofenceModule with a fresh context from the provider. A null client throws
        // NullPointerException rather than reaching the caller.
        return Preconditions.checkNotNull(GeofenceModule.provideGeofencingClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GeofencingClientFactory create(Provider<Context> contextProvider) {
        return new GeofencingClientFactory(contextProvider);
    }
}
