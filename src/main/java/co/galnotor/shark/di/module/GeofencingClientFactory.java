package co.galnotor.shark.di.module;

import android.content.Context;

import com.google.android.gms.location.b_2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingClientFactory implements Provider {
    private final Provider<Context> contextProvider;

    public GeofencingClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public b_2 get() {
        // Delegates to LocationModule with a fresh context from the provider. A null client throws
        // NullPointerException rather than reaching the caller.
        return Preconditions.checkNotNull(LocationModule.provideFusedLocationClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GeofencingClientFactory create(Provider<Context> contextProvider) {
        return new GeofencingClientFactory(contextProvider);
    }
}
