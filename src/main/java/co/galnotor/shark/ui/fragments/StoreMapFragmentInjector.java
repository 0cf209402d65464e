/*
 * Static setters that place each of the five @Inject dependencies of StoreMapFragment into its
 * protected fields, one method per field. Each one only assigns, with no checks, so any field
 * whose setter is not called stays null.
 */
package co.galnotor.shark.ui.fragments;

import android.location.Location;

import co.galnotor.shark.helpers.AppPreferences;


import io.realm.Realm;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

public final class StoreMapFragmentInjector {

  public static void injectEventBus(StoreMapFragment instance, EventBus eventBus) {

    instance.eventBus = eventBus;
  }

  public static void injectExecutor(StoreMapFragment instance, Executor executor) {

    instance.executor = executor;
  }

  public static void injectLocation(StoreMapFragment instance, Location location) {

    // buildMarkers reads this Location as the device position for camera bounds and the default
    // centre.
    instance.location = location;
  }

  public static void injectRealm(StoreMapFragment instance, Realm realm) {

    instance.realm = realm;
  }

  public static void injectSharedPreferencesHelper(StoreMapFragment instance,
      AppPreferences sharedPreferencesHelper) {

    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
