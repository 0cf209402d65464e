/*
 * Offers one static helper that returns the device's last known Location from LocationModule.
 */
package co.galnotor.shark.di.module;

import android.content.Context;
import android.location.Location;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class LastLocationFactory implements Provider {
  public static Location provideLastLocation(Context context) {
    // When no last location is available, this throws NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNull(LocationModule.getLastKnownLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
