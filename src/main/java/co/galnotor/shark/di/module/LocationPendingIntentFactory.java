/*
 * Supplies the PendingIntent used for geofence events, built by
 * GeofenceModule.provideGeofencePendingIntent from the injected Context.
 */
package co.galnotor.shark.di.module;

import android.app.PendingIntent;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationPendingIntentFactory implements Provider {
  private final Provider<Context> contextProvider;

  public LocationPendingIntentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntent get() {
    // A fresh Context is fetched from the provider on every call; a null intent throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(GeofenceModule.provideGeofencePendingIntent(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationPendingIntentFactory create(Provider<Context> contextProvider) {
    return new LocationPendingIntentFactory(contextProvider);
  }
}
