package co.galnotor.shark.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationClientFactory implements Provider {
    private final Provider<Context> contextProvider;

    public FusedLocationClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public com.google.android.gms.location.f_2 get() {
        // A fresh context is taken from the provider on each call. A null client from
        // GeofenceModule throws NullPointerException here.
        return Preconditions.checkNotNull(GeofenceModule.provideGeofencingClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FusedLocationClientFactory create(Provider<Context> contextProvider) {
        return new FusedLocationClientFactory(contextProvider);
    }
}
