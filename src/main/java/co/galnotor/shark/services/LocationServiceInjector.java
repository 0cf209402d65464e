package co.galnotor.shark.services;

import co.galnotor.shark.helpers.AppPreferences;
import co.galnotor.shark.helpers.SharkLogger;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationServiceInjector {
  public static void injectFusedClient(LocationService instance, FusedLocationProviderClient fusedClient) {
    instance.fusedLocationProviderClient = fusedClient;
  }

  public static void injectComponent(LocationService instance, AppPreferences component) {
    instance.sharedPreferencesHelper = component;
  }

  public static void injectTracker(LocationService instance, SharkLogger tracker) {
    instance.sharkLog = tracker;
  }
}
