/*
 * Static setters that write LocationService's fused location client, preferences helper and logger
 * straight into its fields, which this class can reach from the same package; each call replaces
 * the field with whatever it is given, null included.
 */
package co.galnotor.shark.services;

import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationServiceInjector {
  public static void injectFusedLocationProviderClient(LocationService instance, FusedLocationProviderClient fusedClient) {
    instance.fusedLocationProviderClient = fusedClient;
  }

  public static void injectSharedPreferencesHelper(LocationService instance, AppPreferences component) {
    instance.sharedPreferencesHelper = component;
  }

  public static void injectSharkLog(LocationService instance, SharkLogger tracker) {
    instance.sharkLog = tracker;
  }
}
