/*
 * Supplies the system SensorManager by asking SensorModule with a Context from the injected
 * provider.
 */
package co.galnotor.shark.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorManagerFactory implements Provider {
  private final Provider<Context> contextProvider;

  public SensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // getSystemService returns null when the sensor service is unavailable, which here becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(SensorModule.provideSensorManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SensorManagerFactory create(Provider<Context> contextProvider) {
    return new SensorManagerFactory(contextProvider);
  }
}
