package co.galnotor.shark.ui.fragments;

import android.location.Location;

import co.galnotor.shark.helpers.AppPreferences;

import e.b_2;

import io.realm.w0;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.c_2;

/**
 * Field injector for StoreMapFragment. Each method only assigns one dependency, which is why those
 * fields are protected.
 */
public final class StoreMapFragmentInjector implements b_2<StoreMapFragment> {

  public static void injectEventBus(StoreMapFragment instance, c_2 eventBus) {

    instance.eventBus = eventBus;
  }

  public static void injectExecutor(StoreMapFragment instance, Executor executor) {

    instance.executor = executor;
  }

  public static void injectLocation(StoreMapFragment instance, Location location) {

    instance.location = location;
  }

  public static void injectRealm(StoreMapFragment instance, w0 realm) {

    instance.realm = realm;
  }

  public static void injectFeatureFlags(StoreMapFragment instance,
      AppPreferences featureFlags) {

    instance.featureFlags = featureFlags;
  }
}
