package co.galnotor.shark.capture;

import android.location.Location;

import e.b_2;

/**
 * Assigns location, which the store controller constructor copies into currentLocation right after
 * injection.
 */
public final class StoreCaptureMembersInjector implements b_2<StoreCaptureController> {
  public static void injectLocation(StoreCaptureController instance,
      Location location) {
    instance.location=location;
  }
}
