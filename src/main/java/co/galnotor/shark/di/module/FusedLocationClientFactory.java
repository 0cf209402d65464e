package co.galnotor.shark.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationClientFactory implements Provider {
    private final Provider<Context> contextProvider;

    public FusedLocationClientFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public FusedLocationProviderClient get() {
        // A fresh context is taken from the provider on each call. A null client from
        // LocationModule throws NullPointerException here.
        return Preconditions.checkNotNull(LocationModule.provideFusedLocationClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FusedLocationClientFactory create(Provider<Context> contextProvider) {
        return new FusedLocationClientFactory(contextProvider);
    }
}
