/*
 * Writes a Location directly into the controller's location field; the controller's
 * currentLocation copy is left unchanged.
 */
package co.galnotor.shark.capture;

import android.location.Location;


public final class StoreCaptureMembersInjector {
  public static void injectLocation(StoreCaptureController instance,
      Location location) {
    instance.location=location;
  }
}
